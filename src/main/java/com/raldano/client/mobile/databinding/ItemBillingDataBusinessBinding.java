/*
 * Gives typed access to the eleven child views of R.layout.item_billing_data_business plus its
 * root. Compared with ItemBillingBusinessBinding, it adds ivSelection, tvBusinessLabel and
 * vClickArea and has no tvBusinessType. The flow is the same: inflate builds the view tree and
 * passes it to bind, and bind resolves every id in turn. bind either returns a fully populated
 * instance or throws before any instance exists, so a caller never holds one with a missing view.
 * The fields are final and set only once, in the constructor.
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

public final class ItemBillingDataBusinessBinding implements ViewBinding {
    /**
     * Always the same object as the view handed to bind, and the value getRoot returns; callers
     * add this to a container or read it from a recycled row.
     */
    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final MaterialTextView btnModify;
    @NonNull public final ImageView ivSelection;
    @NonNull public final View separator;
    @NonNull public final TextView tvBusinessAddress;
    @NonNull public final TextView tvBusinessAddressCity;
    @NonNull public final TextView tvBusinessAddressCounty;
    @NonNull public final TextView tvBusinessIdentifier;
    @NonNull public final TextView tvBusinessLabel;
    @NonNull public final TextView tvBusinessName;
    @NonNull public final TextView tvBusinessRegNumber;
    @NonNull public final View vClickArea;

    public ItemBillingDataBusinessBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull MaterialTextView btnModify,
            @NonNull ImageView ivSelection,
            @NonNull View separator,
            @NonNull TextView tvBusinessAddress,
            @NonNull TextView tvBusinessAddressCity,
            @NonNull TextView tvBusinessAddressCounty,
            @NonNull TextView tvBusinessIdentifier,
            @NonNull TextView tvBusinessLabel,
            @NonNull TextView tvBusinessName,
            @NonNull TextView tvBusinessRegNumber,
            @NonNull View vClickArea) {
        this.rootLayout = rootLayout;
        this.btnModify = btnModify;
        this.ivSelection = ivSelection;
        this.separator = separator;
        this.tvBusinessAddress = tvBusinessAddress;
        this.tvBusinessAddressCity = tvBusinessAddressCity;
        this.tvBusinessAddressCounty = tvBusinessAddressCounty;
        this.tvBusinessIdentifier = tvBusinessIdentifier;
        this.tvBusinessLabel = tvBusinessLabel;
        this.tvBusinessName = tvBusinessName;
        this.tvBusinessRegNumber = tvBusinessRegNumber;
        this.vClickArea = vClickArea;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemBillingDataBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the returned root therefore
        // carries no layout params from any container until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillingDataBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here is fixed: attaching is done below by hand, so that bind always receives
        // the inflated root itself and not the parent it was added to.
        View root = inflater.inflate(R.layout.item_billing_data_business, parent, false);
        // parent is @Nullable only when attachToParent is false; passing true with a null parent
        // fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillingDataBusinessBinding bind(@NonNull View rootView) {
        // Tracks the id currently being resolved, so the error path below can report exactly which
        // view was not found.
        int id;
        // Each lookup breaks out of this labeled block on null, so control reaches the throw only
        // after the first failure, and reaches the return only when all eleven lookups succeed.
        missingId: {
            id = R.id.btnModify;
            // findChildViewById looks through the descendants of rootView and returns null if
            // rootView is not a ViewGroup or no descendant has the id.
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

            id = R.id.tvBusinessAddress;
            TextView tvBusinessAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessAddress == null) {
                break missingId;
            }

            id = R.id.tvBusinessAddressCity;
            TextView tvBusinessAddressCity = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessAddressCity == null) {
                break missingId;
            }

            id = R.id.tvBusinessAddressCounty;
            TextView tvBusinessAddressCounty = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessAddressCounty == null) {
                break missingId;
            }

            id = R.id.tvBusinessIdentifier;
            TextView tvBusinessIdentifier = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessIdentifier == null) {
                break missingId;
            }

            id = R.id.tvBusinessLabel;
            TextView tvBusinessLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessLabel == null) {
                break missingId;
            }

            id = R.id.tvBusinessName;
            TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessName == null) {
                break missingId;
            }

            id = R.id.tvBusinessRegNumber;
            TextView tvBusinessRegNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessRegNumber == null) {
                break missingId;
            }

            id = R.id.vClickArea;
            // The last lookup: if only vClickArea is absent from the layout, the ten earlier
            // lookups succeed and the error names vClickArea.
            View vClickArea = ViewBindings.findChildViewById(rootView, id);
            if (vClickArea == null) {
                break missingId;
            }

            // Casting rootView requires the layout's root element to be a ConstraintLayout; any
            // other root type throws ClassCastException here, after all the lookups have passed.
            return new ItemBillingDataBusinessBinding((ConstraintLayout) rootView, btnModify, ivSelection,
                    separator, tvBusinessAddress, tvBusinessAddressCity, tvBusinessAddressCounty,
                    tvBusinessIdentifier, tvBusinessLabel, tvBusinessName, tvBusinessRegNumber,
                    vClickArea);
        }
        // Converts the failing numeric id into its resource name for the message; the
        // NullPointerException carries that name rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
