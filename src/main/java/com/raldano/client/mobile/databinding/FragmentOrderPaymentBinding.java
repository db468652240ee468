/*
 * Holds typed references to the views of the fragment_order_payment layout: a pay-by-card button
 * and a toolbar, plus three nested bindings for included containers for payment status, a new
 * payment method and a card payment method. The inflate overloads create the tree and hand its
 * root to bind. bind resolves five IDs in a fixed order, building each nested binding as soon as
 * its container is found, and throws naming the first ID that is absent.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

public final class FragmentOrderPaymentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btPayByCard;

    /**
     * Built by ContainerPaymentStatusBinding.bind from the view found under R.id.cvOrderToPay.
     */
    @NonNull
    public final ContainerPaymentStatusBinding cvOrderToPay;

    /**
     * Built by ContainerNewPaymentMethodBinding.bind from the view found under R.id.layoutNoCards.
     */
    @NonNull
    public final ContainerNewPaymentMethodBinding layoutNoCards;

    /**
     * Built by ContainerCardPaymentMethodBinding.bind from the view found under
     * R.id.layoutPaymentMethod.
     */
    @NonNull
    public final ContainerCardPaymentMethodBinding layoutPaymentMethod;

    @NonNull
    public final ToolbarBinding toolbar;

    public FragmentOrderPaymentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btPayByCard,
            @NonNull ContainerPaymentStatusBinding cvOrderToPay,
            @NonNull ContainerNewPaymentMethodBinding layoutNoCards,
            @NonNull ContainerCardPaymentMethodBinding layoutPaymentMethod,
            @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.btPayByCard = btPayByCard;
        this.cvOrderToPay = cvOrderToPay;
        this.layoutNoCards = layoutNoCards;
        this.layoutPaymentMethod = layoutPaymentMethod;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; the addView below does the attaching and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_order_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderPaymentBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so after a break it identifies the view that was
        // missing; with several absent, the earliest in this sequence is the one reported.
        missingId: {
            id = R.id.btPayByCard;
            AppCompatButton btPayByCard = ViewBindings.findChildViewById(rootView, id);
            if (btPayByCard == null) {
                break missingId;
            }

            id = R.id.cvOrderToPay;
            View cvOrderToPay = ViewBindings.findChildViewById(rootView, id);
            if (cvOrderToPay == null) {
                break missingId;
            }
            // Each nested bind validates its own included layout immediately, so a missing child
            // inside cvOrderToPay throws before layoutNoCards is even looked up.
            ContainerPaymentStatusBinding binding_cvOrderToPay = ContainerPaymentStatusBinding.bind(cvOrderToPay);

            id = R.id.layoutNoCards;
            View layoutNoCards = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoCards == null) {
                break missingId;
            }
            ContainerNewPaymentMethodBinding binding_layoutNoCards = ContainerNewPaymentMethodBinding.bind(layoutNoCards);

            id = R.id.layoutPaymentMethod;
            View layoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (layoutPaymentMethod == null) {
                break missingId;
            }
            ContainerCardPaymentMethodBinding binding_layoutPaymentMethod = ContainerCardPaymentMethodBinding.bind(layoutPaymentMethod);

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            // The cast requires a ConstraintLayout root.
            return new FragmentOrderPaymentBinding((ConstraintLayout) rootView, btPayByCard,
                    binding_cvOrderToPay, binding_layoutNoCards, binding_layoutPaymentMethod,
                    binding_toolbar);
        }
        // Resolves the numeric ID to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
