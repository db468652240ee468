/*
 * Gives typed access to the views of the fragment_delivery_options layout, whose root is a
 * ConstraintLayout. The inflate methods build the tree and pass its root to bind, which looks up
 * each required id in constructor-parameter order. bind wraps the five
 * ContainerClickableInformationBinding includes and the toolbar include in their own binding
 * objects. Every lookup here, containers included, breaks out of the labeled block as soon as it
 * finds null, so the checks run flat instead of nested. The constructor only stores what bind
 * found, and bind throws naming the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

/**
 * The ViewBinding contract is met by getRoot, which returns the root typed as ConstraintLayout.
 */
public final class FragmentDeliveryOptionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * One of five fields typed ContainerClickableInformationBinding; each wraps the view found
     * under its own id, so the same child field read on clCancel and clPostpone refers to
     * different views.
     */
    @NonNull
    public final ContainerClickableInformationBinding clCancel;

    @NonNull
    public final ContainerClickableInformationBinding clPostpone;

    @NonNull
    public final ContainerClickableInformationBinding clRedirectAddress;

    @NonNull
    public final ContainerClickableInformationBinding clRedirectEB;

    @NonNull
    public final ContainerClickableInformationBinding clRedirectNeighbour;

    @NonNull
    public final ImageView ivArrowGoBack;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final NestedScrollView nsvRedirect;

    /**
     * A nested binding for the included toolbar layout, not the View itself; its child views are
     * reached through this object's fields.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvDeliveryOptionsInfo;

    @NonNull
    public final TextView tvPostponeOrCancel;

    @NonNull
    public final TextView tvRedirect;

    @NonNull
    public final TextView tvRedirectInfo;

    @NonNull
    public final TextView tvRedirectInfoEstimate;

    @NonNull
    public final TextView tvRedirectOptions;

    @NonNull
    public final View vGrayBackground;

    @NonNull
    public final View vGrayBackgroundInfo;

    /**
     * Stores the references with no checks of its own; bind is the path that makes sure none is
     * null.
     */
    public FragmentDeliveryOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull ContainerClickableInformationBinding clCancel, @NonNull ContainerClickableInformationBinding clPostpone, @NonNull ContainerClickableInformationBinding clRedirectAddress, @NonNull ContainerClickableInformationBinding clRedirectEB, @NonNull ContainerClickableInformationBinding clRedirectNeighbour, @NonNull ImageView ivArrowGoBack, @NonNull ImageView ivInfo, @NonNull NestedScrollView nsvRedirect,
                                          @NonNull ToolbarBinding toolbar, @NonNull TextView tvDeliveryOptionsInfo, @NonNull TextView tvPostponeOrCancel, @NonNull TextView tvRedirect, @NonNull TextView tvRedirectInfo, @NonNull TextView tvRedirectInfoEstimate, @NonNull TextView tvRedirectOptions, @NonNull View vGrayBackground, @NonNull View vGrayBackgroundInfo) {
        this.rootView = rootView;
        this.clCancel = clCancel;
        this.clPostpone = clPostpone;
        this.clRedirectAddress = clRedirectAddress;
        this.clRedirectEB = clRedirectEB;
        this.clRedirectNeighbour = clRedirectNeighbour;
        this.ivArrowGoBack = ivArrowGoBack;
        this.ivInfo = ivInfo;
        this.nsvRedirect = nsvRedirect;
        this.toolbar = toolbar;
        this.tvDeliveryOptionsInfo = tvDeliveryOptionsInfo;
        this.tvPostponeOrCancel = tvPostponeOrCancel;
        this.tvRedirect = tvRedirect;
        this.tvRedirectInfo = tvRedirectInfo;
        this.tvRedirectInfoEstimate = tvRedirectInfoEstimate;
        this.tvRedirectOptions = tvRedirectOptions;
        this.vGrayBackground = vGrayBackground;
        this.vGrayBackgroundInfo = vGrayBackgroundInfo;
    }

    /**
     * Returns the ConstraintLayout that inflate built or bind was given, the view to add to a
     * container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attachment, so the root's layout_
     * attributes are not turned into LayoutParams.
     */
    @NonNull
    public static FragmentDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false even when attaching, because LayoutInflater would then return
     * parent instead of the layout root; the root is added with addView afterwards, which requires
     * a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static FragmentDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_delivery_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required id under rootView and returns a binding only when all are found;
     * rootView must be a ConstraintLayout or the cast in the return throws ClassCastException
     * after all lookups succeeded.
     */
    @NonNull
    public static FragmentDeliveryOptionsBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves this block and reaches the throw below with id holding the value set
        // just before the failed lookup.
        missingId: {
            id = R.id.clCancel;
            View clCancel = ViewBindings.findChildViewById(rootView, id);
            // Containers break out here before their nested bind is attempted, so each nested
            // binding is built only from a view that was found.
            if (clCancel == null) {
                break missingId;
            }
            // Built at once, before later lookups; if a later id is missing, the nested bindings
            // made so far are dropped along with the exception.
            ContainerClickableInformationBinding binding_clCancel = ContainerClickableInformationBinding.bind(clCancel);

            id = R.id.clPostpone;
            View clPostpone = ViewBindings.findChildViewById(rootView, id);
            if (clPostpone == null) {
                break missingId;
            }
            ContainerClickableInformationBinding binding_clPostpone = ContainerClickableInformationBinding.bind(clPostpone);

            id = R.id.clRedirectAddress;
            View clRedirectAddress = ViewBindings.findChildViewById(rootView, id);
            if (clRedirectAddress == null) {
                break missingId;
            }
            ContainerClickableInformationBinding binding_clRedirectAddress = ContainerClickableInformationBinding.bind(clRedirectAddress);

            id = R.id.clRedirectEB;
            View clRedirectEB = ViewBindings.findChildViewById(rootView, id);
            if (clRedirectEB == null) {
                break missingId;
            }
            ContainerClickableInformationBinding binding_clRedirectEB = ContainerClickableInformationBinding.bind(clRedirectEB);

            id = R.id.clRedirectNeighbour;
            View clRedirectNeighbour = ViewBindings.findChildViewById(rootView, id);
            if (clRedirectNeighbour == null) {
                break missingId;
            }
            ContainerClickableInformationBinding binding_clRedirectNeighbour = ContainerClickableInformationBinding.bind(clRedirectNeighbour);

            id = R.id.ivArrowGoBack;
            // The generic findChildViewById result is cast at this assignment, so a view with this
            // id that is not an ImageView throws ClassCastException rather than coming back null.
            ImageView ivArrowGoBack = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowGoBack == null) {
                break missingId;
            }

            id = R.id.ivInfo;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.nsvRedirect;
            NestedScrollView nsvRedirect = ViewBindings.findChildViewById(rootView, id);
            if (nsvRedirect == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // ToolbarBinding.bind is passed the toolbar view found above, not the fragment root.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tvDeliveryOptionsInfo;
            TextView tvDeliveryOptionsInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryOptionsInfo == null) {
                break missingId;
            }

            id = R.id.tvPostponeOrCancel;
            TextView tvPostponeOrCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvPostponeOrCancel == null) {
                break missingId;
            }

            id = R.id.tvRedirect;
            TextView tvRedirect = ViewBindings.findChildViewById(rootView, id);
            if (tvRedirect == null) {
                break missingId;
            }

            id = R.id.tvRedirectInfo;
            TextView tvRedirectInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvRedirectInfo == null) {
                break missingId;
            }

            id = R.id.tvRedirectInfoEstimate;
            TextView tvRedirectInfoEstimate = ViewBindings.findChildViewById(rootView, id);
            if (tvRedirectInfoEstimate == null) {
                break missingId;
            }

            id = R.id.tvRedirectOptions;
            TextView tvRedirectOptions = ViewBindings.findChildViewById(rootView, id);
            if (tvRedirectOptions == null) {
                break missingId;
            }

            id = R.id.vGrayBackground;
            View vGrayBackground = ViewBindings.findChildViewById(rootView, id);
            if (vGrayBackground == null) {
                break missingId;
            }

            id = R.id.vGrayBackgroundInfo;
            View vGrayBackgroundInfo = ViewBindings.findChildViewById(rootView, id);
            if (vGrayBackgroundInfo == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; arguments must match the
            // constructor's order, since neighbours such as the five container bindings and the
            // six TextViews share types and a swap would still compile.
            return new FragmentDeliveryOptionsBinding((ConstraintLayout) rootView, binding_clCancel, binding_clPostpone,
                    binding_clRedirectAddress, binding_clRedirectEB, binding_clRedirectNeighbour, ivArrowGoBack,
                    ivInfo, nsvRedirect, binding_toolbar, tvDeliveryOptionsInfo, tvPostponeOrCancel, tvRedirect,
                    tvRedirectInfo, tvRedirectInfoEstimate, tvRedirectOptions, vGrayBackground, vGrayBackgroundInfo);
        }
        // id still holds the value from the failing step: if only ivInfo is absent, the lookups up
        // to ivArrowGoBack succeed, the ivInfo check breaks, and the message names ivInfo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
