/*
 * Holds typed references to the views of the fragment_details_awb_active layout, so callers avoid
 * repeated lookups. A caller either inflates the layout through an inflate overload, which ends in
 * bind, or passes a root inflated elsewhere straight to bind. bind looks up each required child by
 * id in a fixed order and wraps each included sub-layout in its own binding object. It builds the
 * instance only when every lookup succeeds; otherwise the first id not found ends the lookups with
 * a NullPointerException naming that id. All fields are final and set once, so one binding
 * reflects exactly one inflated view tree.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.raldano.client.mobile.R;

public final class FragmentDetailsAwbActiveBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * An included sub-layout exposed through its own binding object rather than as a plain View, so
   * its inner views are reached through this object's fields.
   */
  @NonNull
  public final ContainerAddressInfoBinding addressInfoContainer;

  @NonNull
  public final MaterialButton btDeliveryOptions;

  @NonNull
  public final ConstraintLayout clFloatingBtns;

  @NonNull
  public final ImageView ivShipmentStatus;

  @NonNull
  public final NestedScrollView nsvActive;

  @NonNull
  public final ContainerPaymentInfoBinding paymentInfoContainer;

  @NonNull
  public final ContainerRedirectionsAvailableBinding redirectionsAvailable;

  @NonNull
  public final RecyclerView rvShipmentStatus;

  @NonNull
  public final ContainerSenderInfoBinding senderInfoContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvEligibility;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvShipmentDescription;

  @NonNull
  public final TextView tvStatusShipment;

  @NonNull
  public final View vMargin;

  public FragmentDetailsAwbActiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ContainerAddressInfoBinding addressInfoContainer,
      @NonNull MaterialButton btDeliveryOptions, @NonNull ConstraintLayout clFloatingBtns,
      @NonNull ImageView ivShipmentStatus, @NonNull NestedScrollView nsvActive,
      @NonNull ContainerPaymentInfoBinding paymentInfoContainer,
      @NonNull ContainerRedirectionsAvailableBinding redirectionsAvailable,
      @NonNull RecyclerView rvShipmentStatus,
      @NonNull ContainerSenderInfoBinding senderInfoContainer, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvEligibility, @NonNull TextView tvHistory,
      @NonNull TextView tvShipmentDescription, @NonNull TextView tvStatusShipment,
      @NonNull View vMargin) {
    this.rootView = rootView;
    this.addressInfoContainer = addressInfoContainer;
    this.btDeliveryOptions = btDeliveryOptions;
    this.clFloatingBtns = clFloatingBtns;
    this.ivShipmentStatus = ivShipmentStatus;
    this.nsvActive = nsvActive;
    this.paymentInfoContainer = paymentInfoContainer;
    this.redirectionsAvailable = redirectionsAvailable;
    this.rvShipmentStatus = rvShipmentStatus;
    this.senderInfoContainer = senderInfoContainer;
    this.toolbar = toolbar;
    this.tvEligibility = tvEligibility;
    this.tvHistory = tvHistory;
    this.tvShipmentDescription = tvShipmentDescription;
    this.tvStatusShipment = tvStatusShipment;
    this.vMargin = vMargin;
  }

  /**
   * Returns the same RelativeLayout that bind received, the tree into which every other field
   * points.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the inflated root gets no layout parameters from a parent and is
   * attached to nothing.
   */
  @NonNull
  public static FragmentDetailsAwbActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsAwbActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root and not the parent; a non-null
    // parent still supplies layout parameters. Attaching by hand below keeps the value handed to
    // bind as the layout root in both cases.
    View root = inflater.inflate(R.layout.fragment_details_awb_active, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsAwbActiveBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it and skips the return,
    // so reaching the return means every view was found.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed;
      // lookups follow field order, so the first missing view in that order is the one reported.
      id = R.id.addressInfoContainer;
      // Searches the descendants of rootView for this id; null means the inflated layout has no
      // such view.
      View addressInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoContainer == null) {
        break missingId;
      }
      ContainerAddressInfoBinding binding_addressInfoContainer = ContainerAddressInfoBinding.bind(addressInfoContainer);

      id = R.id.btDeliveryOptions;
      MaterialButton btDeliveryOptions = ViewBindings.findChildViewById(rootView, id);
      if (btDeliveryOptions == null) {
        break missingId;
      }

      id = R.id.clFloatingBtns;
      ConstraintLayout clFloatingBtns = ViewBindings.findChildViewById(rootView, id);
      if (clFloatingBtns == null) {
        break missingId;
      }

      id = R.id.ivShipmentStatus;
      ImageView ivShipmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivShipmentStatus == null) {
        break missingId;
      }

      id = R.id.nsvActive;
      NestedScrollView nsvActive = ViewBindings.findChildViewById(rootView, id);
      if (nsvActive == null) {
        break missingId;
      }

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

      id = R.id.rvShipmentStatus;
      RecyclerView rvShipmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvShipmentStatus == null) {
        break missingId;
      }

      id = R.id.senderInfoContainer;
      View senderInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (senderInfoContainer == null) {
        break missingId;
      }
      ContainerSenderInfoBinding binding_senderInfoContainer = ContainerSenderInfoBinding.bind(senderInfoContainer);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvEligibility;
      TextView tvEligibility = ViewBindings.findChildViewById(rootView, id);
      if (tvEligibility == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvShipmentDescription;
      TextView tvShipmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentDescription == null) {
        break missingId;
      }

      id = R.id.tvStatusShipment;
      TextView tvStatusShipment = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusShipment == null) {
        break missingId;
      }

      id = R.id.vMargin;
      View vMargin = ViewBindings.findChildViewById(rootView, id);
      if (vMargin == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type fails here
      // with ClassCastException and not the missing-view error.
      return new FragmentDetailsAwbActiveBinding((RelativeLayout) rootView,
          binding_addressInfoContainer, btDeliveryOptions, clFloatingBtns, ivShipmentStatus,
          nsvActive, binding_paymentInfoContainer, binding_redirectionsAvailable, rvShipmentStatus,
          binding_senderInfoContainer, binding_toolbar, tvEligibility, tvHistory,
          tvShipmentDescription, tvStatusShipment, vMargin);
    }
    // Reached only through a break, so id is always set. For example, if tvHistory is absent, id
    // still holds R.id.tvHistory and getResourceName gives its full name ending in id/tvHistory.
    // The message is then "Missing required view with ID: " followed by that name, and no view
    // after tvHistory is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
