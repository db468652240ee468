/*
 * Maps a table row layout to typed handles: three text views and three plain views, their ids
 * suffixed All, Delivered and Undelivered. An instance comes from inflate, which inflates the row
 * and hands its root to bind, or from bind on an existing row. bind looks up six children in a
 * fixed order and either builds the binding or throws with the first absent id's name. After that
 * the instance only exposes the stored references and the root.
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

import com.raldano.client.mobile.R;

public final class ContainerTableRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvDelivered;

    @NonNull
    public final TextView tvUndelivered;

    /**
     * Typed as plain View, so whatever view carries this id satisfies the lookup; no narrower type
     * is expected.
     */
    @NonNull
    public final View vAll;

    @NonNull
    public final View vDelivered;

    @NonNull
    public final View vUndelivered;

    public ContainerTableRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAll,
            @NonNull TextView tvDelivered, @NonNull TextView tvUndelivered, @NonNull View vAll,
            @NonNull View vDelivered, @NonNull View vUndelivered) {
        this.rootView = rootView;
        this.tvAll = tvAll;
        this.tvDelivered = tvDelivered;
        this.tvUndelivered = tvUndelivered;
        this.vAll = vAll;
        this.vDelivered = vDelivered;
        this.vUndelivered = vUndelivered;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContainerTableRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContainerTableRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the row root itself rather than parent, which
        // bind requires; parent here only supplies layout params. If attachToParent is true with a
        // null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.container_table_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContainerTableRowBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run tvAll, tvDelivered, tvUndelivered, vAll, vDelivered, vUndelivered. Once one
        // returns null, the later ones are never attempted, and id still holds the failed one.
        missingId: {
            id = R.id.tvAll;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tvDelivered;
            TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
            if (tvDelivered == null) {
                break missingId;
            }

            id = R.id.tvUndelivered;
            TextView tvUndelivered = ViewBindings.findChildViewById(rootView, id);
            if (tvUndelivered == null) {
                break missingId;
            }

            id = R.id.vAll;
            View vAll = ViewBindings.findChildViewById(rootView, id);
            if (vAll == null) {
                break missingId;
            }

            id = R.id.vDelivered;
            View vDelivered = ViewBindings.findChildViewById(rootView, id);
            if (vDelivered == null) {
                break missingId;
            }

            id = R.id.vUndelivered;
            View vUndelivered = ViewBindings.findChildViewById(rootView, id);
            if (vUndelivered == null) {
                break missingId;
            }

            return new ContainerTableRowBinding((ConstraintLayout) rootView, tvAll, tvDelivered, tvUndelivered, vAll,
                    vDelivered, vUndelivered);
        }
        // Converts the integer id into its full resource name for the message, so a failure points
        // at the layout entry, such as the vDelivered id, rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
