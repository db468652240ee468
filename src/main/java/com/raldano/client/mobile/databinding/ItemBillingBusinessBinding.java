/*
 * Wraps the views of R.layout.item_billing_business in typed, final fields so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind, or a caller that already has the view calls bind directly. bind looks up each required
 * child by id and builds the object only if all nine are found; otherwise it throws, naming the
 * first id it could not find. The instance holds no other state, and each field keeps pointing at
 * the same view for its whole lifetime.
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

public final class ItemBillingBusinessBinding implements ViewBinding {
    /**
     * Always the very view passed to bind, cast to ConstraintLayout, so it is also what getRoot
     * returns.
     */
    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final MaterialTextView btnModify;
    @NonNull public final View separator;
    @NonNull public final TextView tvBusinessAddress;
    @NonNull public final TextView tvBusinessAddressCity;
    @NonNull public final TextView tvBusinessAddressCounty;
    @NonNull public final TextView tvBusinessIdentifier;
    @NonNull public final TextView tvBusinessName;
    @NonNull public final TextView tvBusinessRegNumber;
    @NonNull public final TextView tvBusinessType;

    /**
     * Performs no checks of its own: the non-null promise on every field rests on bind, which
     * calls this constructor only after every lookup has succeeded.
     */
    public ItemBillingBusinessBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull MaterialTextView btnModify,
            @NonNull View separator,
            @NonNull TextView tvBusinessAddress,
            @NonNull TextView tvBusinessAddressCity,
            @NonNull TextView tvBusinessAddressCounty,
            @NonNull TextView tvBusinessIdentifier,
            @NonNull TextView tvBusinessName,
            @NonNull TextView tvBusinessRegNumber,
            @NonNull TextView tvBusinessType) {
        this.rootLayout = rootLayout;
        this.btnModify = btnModify;
        this.separator = separator;
        this.tvBusinessAddress = tvBusinessAddress;
        this.tvBusinessAddressCity = tvBusinessAddressCity;
        this.tvBusinessAddressCounty = tvBusinessAddressCounty;
        this.tvBusinessIdentifier = tvBusinessIdentifier;
        this.tvBusinessName = tvBusinessName;
        this.tvBusinessRegNumber = tvBusinessRegNumber;
        this.tvBusinessType = tvBusinessType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemBillingBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater ignores the root's layout_ attributes; use the
        // three-argument form when the row will sit inside a known ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillingBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent but always passing false lets the inflater build layout params for the
        // root from parent without attaching it, so the attach step below stays under this
        // method's control.
        View root = inflater.inflate(R.layout.item_billing_business, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException. The row is added before bind runs, so a failing bind still leaves
        // it inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillingBusinessBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still holds the id of the view that was
        // not found.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the constructor call and
        // falling through to the error code below; reaching the return means all nine views were
        // found.
        missingId: {
            id = R.id.btnModify;
            // findChildViewById searches beneath rootView, not rootView itself, and returns null
            // when no descendant carries the id.
            MaterialTextView btnModify = ViewBindings.findChildViewById(rootView, id);
            if (btnModify == null) {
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

            id = R.id.tvBusinessType;
            TextView tvBusinessType = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessType == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout,
            // even when every child lookup has passed.
            return new ItemBillingBusinessBinding((ConstraintLayout) rootView, btnModify, separator,
                    tvBusinessAddress, tvBusinessAddressCity, tvBusinessAddressCounty,
                    tvBusinessIdentifier, tvBusinessName, tvBusinessRegNumber, tvBusinessType);
        }
        // getResourceName turns the numeric id into a readable package:type/name string. For
        // example, if btnModify is found but separator is not, id still holds R.id.separator and
        // the message ends with that id's name. The lookups run in alphabetical order of the field
        // names, so only the first missing view is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
