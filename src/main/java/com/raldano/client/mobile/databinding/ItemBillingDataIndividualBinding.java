/*
 * Holds typed references to the nine child views of R.layout.item_billing_data_individual and its
 * root. It carries the same views as ItemBillingIndividualBinding plus ivSelection and vClickArea.
 * Callers get an instance from one of the inflate overloads, which create the view tree, or from
 * bind on an existing tree. bind checks every id before constructing, so every field is non-null
 * once an instance exists. No other state is kept.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class ItemBillingDataIndividualBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
     */
    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final MaterialTextView btnModify;
    @NonNull public final ImageView ivSelection;
    @NonNull public final View separator;
    @NonNull public final TextView tvCity;
    @NonNull public final TextView tvCounty;
    @NonNull public final TextView tvIndividualLabel;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvStreet;
    @NonNull public final View vClickArea;

    /**
     * Assigns each argument to its field with no validation; bind is the path that guarantees
     * every argument is a real view.
     */
    public ItemBillingDataIndividualBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull MaterialTextView btnModify,
            @NonNull ImageView ivSelection,
            @NonNull View separator,
            @NonNull TextView tvCity,
            @NonNull TextView tvCounty,
            @NonNull TextView tvIndividualLabel,
            @NonNull TextView tvName,
            @NonNull TextView tvStreet,
            @NonNull View vClickArea) {
        this.rootLayout = rootLayout;
        this.btnModify = btnModify;
        this.ivSelection = ivSelection;
        this.separator = separator;
        this.tvCity = tvCity;
        this.tvCounty = tvCounty;
        this.tvIndividualLabel = tvIndividualLabel;
        this.tvName = tvName;
        this.tvStreet = tvStreet;
        this.vClickArea = vClickArea;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemBillingDataIndividualBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the row is detached and its root's layout_ attributes
        // are not applied until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillingDataIndividualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater sees parent only to build layout params; attachment is left to the
        // following step so that root stays the inflated row.
        View root = inflater.inflate(R.layout.item_billing_data_individual, parent, false);
        // Requires a non-null parent when attachToParent is true; otherwise addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillingDataIndividualBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so it names the failing view when the block below is exited
        // early.
        int id;
        // On the first null lookup, break jumps past the return to the error code, so later views
        // are not searched for.
        missingId: {
            id = R.id.btnModify;
            // Finds the view with this id among rootView's descendants, returning null when none
            // matches.
            MaterialTextView btnModify = ViewBindings.findChildViewById(rootView, id);
            if (btnModify == null) {
                break missingId;
            }

            id = R.id.ivSelection;
            ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
            if (ivSelection == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.tvCity;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tvCounty;
            TextView tvCounty = ViewBindings.findChildViewById(rootView, id);
            if (tvCounty == null) {
                break missingId;
            }

            id = R.id.tvIndividualLabel;
            TextView tvIndividualLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIndividualLabel == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvStreet;
            TextView tvStreet = ViewBindings.findChildViewById(rootView, id);
            if (tvStreet == null) {
                break missingId;
            }

            id = R.id.vClickArea;
            View vClickArea = ViewBindings.findChildViewById(rootView, id);
            if (vClickArea == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // even though all nine children were found.
            return new ItemBillingDataIndividualBinding((ConstraintLayout) rootView, btnModify,
                    ivSelection, separator, tvCity, tvCounty, tvIndividualLabel, tvName, tvStreet,
                    vClickArea);
        }
        // Turns id into a readable resource name. For example, with tvCity and tvCounty both
        // missing, tvCity is checked first, so only tvCity is named in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
