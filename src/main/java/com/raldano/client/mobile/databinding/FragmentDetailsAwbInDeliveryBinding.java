/*
 * Wraps the fragment_details_awb_in_delivery layout, whose root is a NestedScrollView, exposing
 * fourteen children plus a second reference to the root. Six children are containers that bind
 * wraps in their own binding types: address, courier, courier PIN, payment, redirections and
 * sender. The rest stay plain views. inflate leads to bind, which walks the ids in a fixed order,
 * stops at the first one not found and throws naming it. Otherwise bind passes everything to the
 * constructor, and the object keeps nothing but these final references.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

public final class FragmentDetailsAwbInDeliveryBinding implements ViewBinding {
    /**
     * The root view; nsvDetailsAwb below refers to this same object.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Not found by an id lookup: bind stores the cast root here, so rootView and nsvDetailsAwb are
     * one NestedScrollView under two names.
     */
    @NonNull
    public final NestedScrollView nsvDetailsAwb;

    /**
     * Each Container...Binding field holds the wrapper built from the container view with that id,
     * not the raw view.
     */
    @NonNull
    public final ContainerAddressInfoBinding addressInfoContainer;

    /**
     * backgroundShadow and the four v-prefixed fields are typed only as View, so any view class
     * placed under those ids is accepted.
     */
    @NonNull
    public final View backgroundShadow;

    @NonNull
    public final ContainerCourierInfoBinding courierInfoContainer;

    @NonNull
    public final ContainerCourierPinHomeDeliveryBinding courierPinContainer;

    @NonNull
    public final ImageView ivCarAndDoor;

    @NonNull
    public final ContainerPaymentInfoBinding paymentInfoContainer;

    @NonNull
    public final ContainerRedirectionsAvailableBinding redirectionsAvailable;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final ContainerSenderInfoBinding senderInfoContainer;

    @NonNull
    public final TextView tvHistoryLabel;

    @NonNull
    public final View vBackgroundWhite;

    @NonNull
    public final View vDeliveryOptionsSpace;

    @NonNull
    public final View vSeparatorFirst;

    @NonNull
    public final View vSeparatorSecond;

    /**
     * After rootView, the parameters follow the id names alphabetically, which puts nsvDetailsAwb
     * seventh, unlike the field order. Five parameters share the type View, so swapping two of
     * them compiles and only shows up on screen.
     */
    public FragmentDetailsAwbInDeliveryBinding(@NonNull NestedScrollView rootView,
            @NonNull ContainerAddressInfoBinding addressInfoContainer, @NonNull View backgroundShadow,
            @NonNull ContainerCourierInfoBinding courierInfoContainer,
            @NonNull ContainerCourierPinHomeDeliveryBinding courierPinContainer, @NonNull ImageView ivCarAndDoor,
            @NonNull NestedScrollView nsvDetailsAwb, @NonNull ContainerPaymentInfoBinding paymentInfoContainer,
            @NonNull ContainerRedirectionsAvailableBinding redirectionsAvailable, @NonNull RecyclerView rvHistory,
            @NonNull ContainerSenderInfoBinding senderInfoContainer, @NonNull TextView tvHistoryLabel,
            @NonNull View vBackgroundWhite, @NonNull View vDeliveryOptionsSpace, @NonNull View vSeparatorFirst,
            @NonNull View vSeparatorSecond) {
        this.rootView = rootView;
        this.addressInfoContainer = addressInfoContainer;
        this.backgroundShadow = backgroundShadow;
        this.courierInfoContainer = courierInfoContainer;
        this.courierPinContainer = courierPinContainer;
        this.ivCarAndDoor = ivCarAndDoor;
        this.nsvDetailsAwb = nsvDetailsAwb;
        this.paymentInfoContainer = paymentInfoContainer;
        this.redirectionsAvailable = redirectionsAvailable;
        this.rvHistory = rvHistory;
        this.senderInfoContainer = senderInfoContainer;
        this.tvHistoryLabel = tvHistoryLabel;
        this.vBackgroundWhite = vBackgroundWhite;
        this.vDeliveryOptionsSpace = vDeliveryOptionsSpace;
        this.vSeparatorFirst = vSeparatorFirst;
        this.vSeparatorSecond = vSeparatorSecond;
    }

    /**
     * Narrows ViewBinding's View return type to NestedScrollView, so callers need no cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * No parent, so root layout_ attributes are not turned into layout params and the view is left
     * unattached.
     */
    @NonNull
    public static FragmentDetailsAwbInDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailsAwbInDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the inflated root rather than parent; parent only shapes
        // the layout params. The manual addView below means attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_details_awb_in_delivery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's NestedScrollView root. The cast partway through means a wrong
     * root type fails there, after the first five lookups.
     */
    @NonNull
    public static FragmentDetailsAwbInDeliveryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // First of fourteen lookups. Their order decides which absent view gets reported when
            // several are missing.
            id = R.id.addressInfoContainer;
            View addressInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (addressInfoContainer == null) {
                break missingId;
            }
            // Wrapped immediately. An exception from the nested bind propagates, and the later
            // lookups are skipped.
            ContainerAddressInfoBinding binding_addressInfoContainer = ContainerAddressInfoBinding.bind(addressInfoContainer);

            id = R.id.backgroundShadow;
            View backgroundShadow = ViewBindings.findChildViewById(rootView, id);
            if (backgroundShadow == null) {
                break missingId;
            }

            id = R.id.courierInfoContainer;
            View courierInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (courierInfoContainer == null) {
                break missingId;
            }
            ContainerCourierInfoBinding binding_courierInfoContainer = ContainerCourierInfoBinding.bind(courierInfoContainer);

            id = R.id.courierPinContainer;
            View courierPinContainer = ViewBindings.findChildViewById(rootView, id);
            if (courierPinContainer == null) {
                break missingId;
            }
            ContainerCourierPinHomeDeliveryBinding binding_courierPinContainer = ContainerCourierPinHomeDeliveryBinding.bind(courierPinContainer);

            id = R.id.ivCarAndDoor;
            // The generic result is assigned to ImageView, so a view of another type under this id
            // throws ClassCastException, not the missing-id exception.
            ImageView ivCarAndDoor = ViewBindings.findChildViewById(rootView, id);
            if (ivCarAndDoor == null) {
                break missingId;
            }

            // The root carries this id itself, so it is taken by casting with no lookup or null
            // check. The cast runs only once the five earlier views were found.
            NestedScrollView nsvDetailsAwb = (NestedScrollView) rootView;

            id = R.id.paymentInfoContainer;
            View paymentInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentInfoContainer == null) {
                break missingId;
            }
            ContainerPaymentInfoBinding binding_paymentInfoContainer = ContainerPaymentInfoBinding.bind(paymentInfoContainer);

            id = R.id.redirectionsAvailable;
            View redirectionsAvailable = ViewBindings.findChildViewById(rootView, id);
            if (redirectionsAvailable == null) {
                break missingId;
            }
            ContainerRedirectionsAvailableBinding binding_redirectionsAvailable = ContainerRedirectionsAvailableBinding.bind(redirectionsAvailable);

            id = R.id.rvHistory;
            // Same typed assignment as the image above; a non-RecyclerView under this id fails
            // with ClassCastException.
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.senderInfoContainer;
            View senderInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (senderInfoContainer == null) {
                break missingId;
            }
            ContainerSenderInfoBinding binding_senderInfoContainer = ContainerSenderInfoBinding.bind(senderInfoContainer);

            id = R.id.tvHistoryLabel;
            TextView tvHistoryLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryLabel == null) {
                break missingId;
            }

            id = R.id.vBackgroundWhite;
            View vBackgroundWhite = ViewBindings.findChildViewById(rootView, id);
            if (vBackgroundWhite == null) {
                break missingId;
            }

            id = R.id.vDeliveryOptionsSpace;
            View vDeliveryOptionsSpace = ViewBindings.findChildViewById(rootView, id);
            if (vDeliveryOptionsSpace == null) {
                break missingId;
            }

            id = R.id.vSeparatorFirst;
            View vSeparatorFirst = ViewBindings.findChildViewById(rootView, id);
            if (vSeparatorFirst == null) {
                break missingId;
            }

            id = R.id.vSeparatorSecond;
            View vSeparatorSecond = ViewBindings.findChildViewById(rootView, id);
            if (vSeparatorSecond == null) {
                break missingId;
            }

            // rootView is cast again here, and the same object fills both the rootView and
            // nsvDetailsAwb parameters.
            return new FragmentDetailsAwbInDeliveryBinding((NestedScrollView) rootView, binding_addressInfoContainer,
                    backgroundShadow, binding_courierInfoContainer, binding_courierPinContainer, ivCarAndDoor,
                    nsvDetailsAwb, binding_paymentInfoContainer, binding_redirectionsAvailable, rvHistory,
                    binding_senderInfoContainer, tvHistoryLabel, vBackgroundWhite, vDeliveryOptionsSpace,
                    vSeparatorFirst, vSeparatorSecond);
        }
        // Only a break reaches this point, with id left at the failed lookup. Example: every view
        // up to rvHistory present but senderInfoContainer absent gives a message ending
        // <package>:id/senderInfoContainer, and the last five ids are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
