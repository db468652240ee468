/*
 * Wraps the view tree of the container_awb_history_sent_parcels layout, whose root is a
 * MaterialCardView, and exposes the views under it as public final fields. The inflate overloads
 * inflate that layout, optionally add it to a parent, and pass the root to bind. bind looks up 23
 * child views in a fixed order, wraps the nested awbNumber view in an ItemLogoAwbBinding, and
 * stops at the first id it cannot find by throwing an exception that names that id. A binding
 * object therefore only exists once every view it refers to has been found and is of the declared
 * type. The fields are assigned once in the constructor and never change, so a binding stays tied
 * to the one view tree it was built from.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class ContainerAwbHistorySentParcelsBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    /**
     * A nested binding built by ItemLogoAwbBinding.bind from the child with id awbNumber, not the
     * child view itself.
     */
    @NonNull
    public final ItemLogoAwbBinding awbNumber;

    /**
     * Typed as plain View, so bind accepts a view of any class under this id, whereas the typed
     * fields reject a view of the wrong class.
     */
    @NonNull
    public final View clAwbBriefDescriptionContainer;

    /**
     * A ConstraintLayout inside the card root; it is looked up like any other child and is not the
     * value getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clHistorySentContainer;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ImageView ivFromCysafen;

    @NonNull
    public final ImageView ivGoToGarbeFen;

    @NonNull
    public final ImageView ivMiniArrowDown;

    @NonNull
    public final ImageView ivPendingIcon;

    @NonNull
    public final ImageView ivToCysafen;

    @NonNull
    public final MaterialTextView tvDeliveryPaid;

    @NonNull
    public final MaterialTextView tvDeliveryPending;

    @NonNull
    public final MaterialTextView tvFromCysafen;

    @NonNull
    public final TextView tvFromCysafenName;

    @NonNull
    public final TextView tvLoadingTerm;

    @NonNull
    public final TextView tvLoadingTermValue;

    @NonNull
    public final MaterialTextView tvSendingParcelCost;

    @NonNull
    public final MaterialTextView tvSendingParcelPaymentValue;

    @NonNull
    public final MaterialTextView tvStatusMessage;

    @NonNull
    public final MaterialTextView tvToCysafen;

    @NonNull
    public final TextView tvToCysafenName;

    @NonNull
    public final View viewSeparatorThree;

    @NonNull
    public final View viewSeparatorTwo;

    /**
     * All 24 arguments are positional, and many share a type, seven of them MaterialTextView, five
     * ImageView and three View, so a reordering here or at the call in bind compiles cleanly but
     * binds fields to the wrong views.
     */
    public ContainerAwbHistorySentParcelsBinding(@NonNull MaterialCardView rootView,
            @NonNull ItemLogoAwbBinding awbNumber,
            @NonNull View clAwbBriefDescriptionContainer,
            @NonNull ConstraintLayout clHistorySentContainer, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull ImageView ivFromCysafen,
            @NonNull ImageView ivGoToGarbeFen, @NonNull ImageView ivMiniArrowDown,
            @NonNull ImageView ivPendingIcon, @NonNull ImageView ivToCysafen,
            @NonNull MaterialTextView tvDeliveryPaid, @NonNull MaterialTextView tvDeliveryPending,
            @NonNull MaterialTextView tvFromCysafen, @NonNull TextView tvFromCysafenName,
            @NonNull TextView tvLoadingTerm, @NonNull TextView tvLoadingTermValue,
            @NonNull MaterialTextView tvSendingParcelCost,
            @NonNull MaterialTextView tvSendingParcelPaymentValue,
            @NonNull MaterialTextView tvStatusMessage, @NonNull MaterialTextView tvToCysafen,
            @NonNull TextView tvToCysafenName, @NonNull View viewSeparatorThree,
            @NonNull View viewSeparatorTwo) {
        this.rootView = rootView;
        this.awbNumber = awbNumber;
        this.clAwbBriefDescriptionContainer = clAwbBriefDescriptionContainer;
        this.clHistorySentContainer = clHistorySentContainer;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivFromCysafen = ivFromCysafen;
        this.ivGoToGarbeFen = ivGoToGarbeFen;
        this.ivMiniArrowDown = ivMiniArrowDown;
        this.ivPendingIcon = ivPendingIcon;
        this.ivToCysafen = ivToCysafen;
        this.tvDeliveryPaid = tvDeliveryPaid;
        this.tvDeliveryPending = tvDeliveryPending;
        this.tvFromCysafen = tvFromCysafen;
        this.tvFromCysafenName = tvFromCysafenName;
        this.tvLoadingTerm = tvLoadingTerm;
        this.tvLoadingTermValue = tvLoadingTermValue;
        this.tvSendingParcelCost = tvSendingParcelCost;
        this.tvSendingParcelPaymentValue = tvSendingParcelPaymentValue;
        this.tvStatusMessage = tvStatusMessage;
        this.tvToCysafen = tvToCysafen;
        this.tvToCysafenName = tvToCysafenName;
        this.viewSeparatorThree = viewSeparatorThree;
        this.viewSeparatorTwo = viewSeparatorTwo;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        // Returns the MaterialCardView that bind cast from the view it was given, the outermost
        // view of this layout.
        return rootView;
    }

    @NonNull
    public static ContainerAwbHistorySentParcelsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes are dropped and the caller must give
        // it LayoutParams when placing it in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContainerAwbHistorySentParcelsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false in this call, so inflate returns the layout root itself
        // and bind receives the card rather than parent. The manual addView below does the
        // attaching, and it needs a non-null parent whenever attachToParent is true, or it throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.container_awb_history_sent_parcels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContainerAwbHistorySentParcelsBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup break straight to the throw below, with id
        // left holding the id that was being searched for.
        missingId: {
            id = R.id.awbNumber;
            // Searched under rootView like every other child; a null result means no view with
            // this id exists in the inflated tree.
            View awbNumber = ViewBindings.findChildViewById(rootView, id);
            if (awbNumber == null) {
                break missingId;
            }
            // ItemLogoAwbBinding.bind runs on the nested view right away, before the remaining ids
            // here are looked up, so anything it reports comes ahead of a missing view further
            // down.
            ItemLogoAwbBinding binding_awbNumber = ItemLogoAwbBinding.bind(awbNumber);

            id = R.id.clAwbBriefDescriptionContainer;
            // Assigned to a View variable, so no class check applies here; only a missing view
            // stops bind at this step.
            View clAwbBriefDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
            if (clAwbBriefDescriptionContainer == null) {
                break missingId;
            }

            id = R.id.clHistorySentContainer;
            // Because findChildViewById is generic, a view with this id that is not a
            // ConstraintLayout fails with ClassCastException at this assignment rather than
            // through the missing-view path.
            ConstraintLayout clHistorySentContainer = ViewBindings.findChildViewById(rootView, id);
            if (clHistorySentContainer == null) {
                break missingId;
            }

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

            id = R.id.ivFromCysafen;
            ImageView ivFromCysafen = ViewBindings.findChildViewById(rootView, id);
            if (ivFromCysafen == null) {
                break missingId;
            }

            id = R.id.ivGoToGarbeFen;
            ImageView ivGoToGarbeFen = ViewBindings.findChildViewById(rootView, id);
            if (ivGoToGarbeFen == null) {
                break missingId;
            }

            id = R.id.ivMiniArrowDown;
            ImageView ivMiniArrowDown = ViewBindings.findChildViewById(rootView, id);
            if (ivMiniArrowDown == null) {
                break missingId;
            }

            id = R.id.ivPendingIcon;
            ImageView ivPendingIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPendingIcon == null) {
                break missingId;
            }

            id = R.id.ivToCysafen;
            ImageView ivToCysafen = ViewBindings.findChildViewById(rootView, id);
            if (ivToCysafen == null) {
                break missingId;
            }

            id = R.id.tvDeliveryPaid;
            MaterialTextView tvDeliveryPaid = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryPaid == null) {
                break missingId;
            }

            id = R.id.tvDeliveryPending;
            MaterialTextView tvDeliveryPending = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryPending == null) {
                break missingId;
            }

            id = R.id.tvFromCysafen;
            MaterialTextView tvFromCysafen = ViewBindings.findChildViewById(rootView, id);
            if (tvFromCysafen == null) {
                break missingId;
            }

            id = R.id.tvFromCysafenName;
            TextView tvFromCysafenName = ViewBindings.findChildViewById(rootView, id);
            if (tvFromCysafenName == null) {
                break missingId;
            }

            id = R.id.tvLoadingTerm;
            TextView tvLoadingTerm = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingTerm == null) {
                break missingId;
            }

            id = R.id.tvLoadingTermValue;
            TextView tvLoadingTermValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingTermValue == null) {
                break missingId;
            }

            id = R.id.tvSendingParcelCost;
            MaterialTextView tvSendingParcelCost = ViewBindings.findChildViewById(rootView, id);
            if (tvSendingParcelCost == null) {
                break missingId;
            }

            id = R.id.tvSendingParcelPaymentValue;
            // The same typed lookup pattern repeats for each remaining id; the order of these
            // blocks only decides which id is reported when several views are absent at once.
            MaterialTextView tvSendingParcelPaymentValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSendingParcelPaymentValue == null) {
                break missingId;
            }

            id = R.id.tvStatusMessage;
            MaterialTextView tvStatusMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusMessage == null) {
                break missingId;
            }

            id = R.id.tvToCysafen;
            MaterialTextView tvToCysafen = ViewBindings.findChildViewById(rootView, id);
            if (tvToCysafen == null) {
                break missingId;
            }

            id = R.id.tvToCysafenName;
            TextView tvToCysafenName = ViewBindings.findChildViewById(rootView, id);
            if (tvToCysafenName == null) {
                break missingId;
            }

            id = R.id.viewSeparatorThree;
            View viewSeparatorThree = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorThree == null) {
                break missingId;
            }

            id = R.id.viewSeparatorTwo;
            View viewSeparatorTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorTwo == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a MaterialCardView; any other root
            // type throws ClassCastException here even after every child has been found.
            return new ContainerAwbHistorySentParcelsBinding((MaterialCardView) rootView,
                    binding_awbNumber, clAwbBriefDescriptionContainer, clHistorySentContainer,
                    guidelineEnd, guidelineStart, ivFromCysafen, ivGoToGarbeFen,
                    ivMiniArrowDown, ivPendingIcon, ivToCysafen, tvDeliveryPaid,
                    tvDeliveryPending, tvFromCysafen, tvFromCysafenName, tvLoadingTerm,
                    tvLoadingTermValue, tvSendingParcelCost, tvSendingParcelPaymentValue,
                    tvStatusMessage, tvToCysafen, tvToCysafenName, viewSeparatorThree, viewSeparatorTwo);
        }
        // Only a break reaches this line. For example, if both tvLoadingTerm and viewSeparatorTwo
        // are absent, tvLoadingTerm is searched first, so id holds R.id.tvLoadingTerm and the
        // message ends with its resource name, of the form package:id/tvLoadingTerm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
