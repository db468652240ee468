/*
 * Binds R.layout.item_billing_individual to typed fields: a ConstraintLayout root and seven child
 * views. inflate creates the tree and passes its root to bind. bind resolves each child id in
 * alphabetical order and either constructs the binding or throws, naming the first id that is
 * absent. Every field is final and points at the same view for the object's lifetime.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class ItemBillingIndividualBinding implements ViewBinding {
    /**
     * Identical to the view passed to bind; getRoot returns it.
     */
    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final MaterialTextView btnModify;
    @NonNull public final View separator;
    @NonNull public final TextView tvCity;
    @NonNull public final TextView tvCounty;
    @NonNull public final TextView tvIndividualLabel;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvStreet;

    /**
     * Stores the views as given; non-null fields are ensured by bind, not checked here.
     */
    public ItemBillingIndividualBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull MaterialTextView btnModify,
            @NonNull View separator,
            @NonNull TextView tvCity,
            @NonNull TextView tvCounty,
            @NonNull TextView tvIndividualLabel,
            @NonNull TextView tvName,
            @NonNull TextView tvStreet) {
        this.rootLayout = rootLayout;
        this.btnModify = btnModify;
        this.separator = separator;
        this.tvCity = tvCity;
        this.tvCounty = tvCounty;
        this.tvIndividualLabel = tvIndividualLabel;
        this.tvName = tvName;
        this.tvStreet = tvStreet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemBillingIndividualBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not applied until it is
        // placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillingIndividualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false still yields layout params for the root, while leaving
        // attachment to the explicit addView below.
        View root = inflater.inflate(R.layout.item_billing_individual, parent, false);
        // With attachToParent true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillingIndividualBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so a break leaves it pointing at the missing
        // view.
        int id;
        // Any null lookup breaks out to the error code; the return inside is reached only after
        // all seven lookups succeed.
        missingId: {
            id = R.id.btnModify;
            MaterialTextView btnModify = ViewBindings.findChildViewById(rootView, id);
            if (btnModify == null) {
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

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ItemBillingIndividualBinding((ConstraintLayout) rootView, btnModify,
                    separator, tvCity, tvCounty, tvIndividualLabel, tvName, tvStreet);
        }
        // Builds the message from the resource name of the failing id; for example, a layout
        // lacking only tvStreet, the last lookup, yields a message naming tvStreet.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
