/*
 * Wraps the view tree of the container_awb_history layout, whose root is a ConstraintLayout, and
 * exposes its named child views as public final fields so callers need no lookups of their own.
 * Callers either inflate the layout through one of the inflate overloads, which end in bind, or
 * hand an already inflated root straight to bind. bind finds each child by its id, wraps the
 * nested logo view in an ItemLogoAwbBinding, and throws if any required child is absent, so a
 * returned binding has every field set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class ContainerAwbHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ImageView ivGoToGarbeFen;

    @NonNull
    public final ImageView ivStatus;

    /**
     * Holds the binding of the nested logo view rather than the raw view, so that view's own
     * children are reached through this object.
     */
    @NonNull
    public final ItemLogoAwbBinding logoAndAwbView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDelivery;

    @NonNull
    public final MaterialTextView tvStatusMessage;

    /**
     * Arguments are positional and two of them share the Guideline type, so swapping guidelineEnd
     * and guidelineStart here or in bind would still compile but wire the wrong views.
     */
    public ContainerAwbHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
            @NonNull ImageView ivGoToGarbeFen, @NonNull ImageView ivStatus,
            @NonNull ItemLogoAwbBinding logoAndAwbView, @NonNull TextView tvDate,
            @NonNull TextView tvDelivery, @NonNull MaterialTextView tvStatusMessage) {
        this.rootView = rootView;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivGoToGarbeFen = ivGoToGarbeFen;
        this.ivStatus = ivStatus;
        this.logoAndAwbView = logoAndAwbView;
        this.tvDate = tvDate;
        this.tvDelivery = tvDelivery;
        this.tvStatusMessage = tvStatusMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContainerAwbHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes from the XML are not turned into
        // LayoutParams, so whoever adds the returned root to a container must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContainerAwbHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so the inflated layout root, not
        // parent, is what gets bound; parent is still passed so LayoutParams of its type are
        // built. When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.container_awb_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContainerAwbHistoryBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup returns null and the block is left, id
        // names the first missing view; views after it are not searched at all.
        missingId: {
            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.ivGoToGarbeFen;
            ImageView ivGoToGarbeFen = ViewBindings.findChildViewById(rootView, id);
            if (ivGoToGarbeFen == null) {
                break missingId;
            }

            id = R.id.ivStatus;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.logoAndAwbView;
            View logoAndAwbView = ViewBindings.findChildViewById(rootView, id);
            if (logoAndAwbView == null) {
                break missingId;
            }
            // The nested view is wrapped at once, before the later ids are looked up, and the
            // wrapper rather than the view is passed to the constructor.
            ItemLogoAwbBinding binding_logoAndAwbView = ItemLogoAwbBinding.bind(logoAndAwbView);

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDelivery;
            TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvDelivery == null) {
                break missingId;
            }

            id = R.id.tvStatusMessage;
            // findChildViewById is generic, so a view found under this id but of a class other
            // than MaterialTextView fails with ClassCastException at this assignment, not with the
            // missing-view error below.
            MaterialTextView tvStatusMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusMessage == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; passing any other view type to bind
            // throws ClassCastException here.
            return new ContainerAwbHistoryBinding((ConstraintLayout) rootView, guidelineEnd,
                    guidelineStart, ivGoToGarbeFen, ivStatus, binding_logoAndAwbView, tvDate,
                    tvDelivery, tvStatusMessage);
        }
        // Reached only through a break. For example, if tvDate is absent, id still holds
        // R.id.tvDate and the message ends with its full resource name, of the form
        // package:id/tvDate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
