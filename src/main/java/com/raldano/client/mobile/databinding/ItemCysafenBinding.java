/*
 * Maps R.layout.item_cysafen onto typed fields: a ConstraintLayout root plus nine descendants,
 * three of them plain Views and one itself a ConstraintLayout. inflate builds the tree and passes
 * its root to bind. bind resolves each id in alphabetical order and constructs the binding only
 * when every lookup has succeeded; otherwise it throws, naming the first missing id. The fields
 * are final, so a binding always refers to the tree it was built from.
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

import com.raldano.client.mobile.R;

/**
 * Typed references to the views of R.layout.item_cysafen. Unlike the billing rows it has no
 * btnModify. clDisabledOverlay is itself a ConstraintLayout nested under the root.
 */
public final class ItemCysafenBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout, and the value returned by getRoot.
     */
    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final ConstraintLayout clDisabledOverlay;
    @NonNull public final ImageView ivArrow;
    @NonNull public final ImageView ivIcon;
    @NonNull public final TextView tvCysafenStatus;
    @NonNull public final TextView tvEligibility;
    @NonNull public final TextView tvInformation;
    @NonNull public final TextView tvSmallInformation;
    @NonNull public final View vDisabledBackground;
    @NonNull public final View vGrayBackground;

    /**
     * Copies each argument into its field without checking for null; bind supplies only views it
     * has already found.
     */
    public ItemCysafenBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout clDisabledOverlay,
            @NonNull ImageView ivArrow,
            @NonNull ImageView ivIcon,
            @NonNull TextView tvCysafenStatus,
            @NonNull TextView tvEligibility,
            @NonNull TextView tvInformation,
            @NonNull TextView tvSmallInformation,
            @NonNull View vDisabledBackground,
            @NonNull View vGrayBackground) {
        this.rootLayout = rootLayout;
        this.clDisabledOverlay = clDisabledOverlay;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.tvCysafenStatus = tvCysafenStatus;
        this.tvEligibility = tvEligibility;
        this.tvInformation = tvInformation;
        this.tvSmallInformation = tvSmallInformation;
        this.vDisabledBackground = vDisabledBackground;
        this.vGrayBackground = vGrayBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemCysafenBinding inflate(@NonNull LayoutInflater inflater) {
        // A convenience form with no parent: the root stays detached, and its layout_ attributes
        // are not applied until something adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCysafenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to create the root's layout params; attachment is handled separately
        // so that bind receives the inflated root, not parent.
        View root = inflater.inflate(R.layout.item_cysafen, parent, false);
        // parent must be non-null when attachToParent is true; otherwise addView throws a
        // NullPointerException, and the row is added before bind can fail.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCysafenBinding bind(@NonNull View rootView) {
        // Records the id being resolved, so the error path can name the missing view.
        int id;
        // A null lookup breaks out of this block straight to the error code; the return inside
        // runs only when all nine children were found.
        missingId: {
            id = R.id.clDisabledOverlay;
            // findChildViewById checks each child of rootView, whose own search covers its whole
            // subtree, so a view nested inside clDisabledOverlay is found from rootView in the
            // same way.
            ConstraintLayout clDisabledOverlay = ViewBindings.findChildViewById(rootView, id);
            if (clDisabledOverlay == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvCysafenStatus;
            TextView tvCysafenStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCysafenStatus == null) {
                break missingId;
            }

            id = R.id.tvEligibility;
            TextView tvEligibility = ViewBindings.findChildViewById(rootView, id);
            if (tvEligibility == null) {
                break missingId;
            }

            id = R.id.tvInformation;
            TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
            if (tvInformation == null) {
                break missingId;
            }

            id = R.id.tvSmallInformation;
            TextView tvSmallInformation = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallInformation == null) {
                break missingId;
            }

            id = R.id.vDisabledBackground;
            View vDisabledBackground = ViewBindings.findChildViewById(rootView, id);
            if (vDisabledBackground == null) {
                break missingId;
            }

            id = R.id.vGrayBackground;
            // The final lookup: a layout missing only vGrayBackground passes the eight earlier
            // checks and then reports vGrayBackground.
            View vGrayBackground = ViewBindings.findChildViewById(rootView, id);
            if (vGrayBackground == null) {
                break missingId;
            }

            // Requires the layout's root to be a ConstraintLayout; any other root type throws
            // ClassCastException at this cast.
            return new ItemCysafenBinding((ConstraintLayout) rootView, clDisabledOverlay, ivArrow,
                    ivIcon, tvCysafenStatus, tvEligibility, tvInformation, tvSmallInformation,
                    vDisabledBackground, vGrayBackground);
        }
        // getResourceName converts the failing numeric id into package:type/name form, so the
        // exception names the view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
