/*
 * Wraps the inflated fragment_details_awb_cysafen layout in one object whose final fields point
 * straight at its child views and at nested bindings for its included sections. Both inflate
 * overloads end in bind, which walks a fixed list of ids below the root and stops at the first id
 * with no matching view. If every id is found, bind passes all the views to the constructor. Plain
 * views are stored as found, while each included section is first handed to its own binding
 * class's bind and the resulting object is stored. A missing id ends in a NullPointerException
 * naming that id, so no partly filled binding is ever returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

/**
 * Holds direct references to the views of R.layout.fragment_details_awb_cysafen, so callers skip
 * repeated id lookups. Every field is final and is set once at construction. Instances come from
 * inflate or bind.
 */
public final class FragmentDetailsAwbCysafenBinding implements ViewBinding {
  /**
   * Top view of the layout; it is the same object bind received, cast to RelativeLayout, and
   * getRoot returns it.
   */
  public final RelativeLayout rootView;

  /**
   * Holds the nested binding built by ContainerSenderInformationBinding.bind from the view found
   * under clAwbsSenders, not that raw view itself.
   */
  @NonNull
  public final ContainerSenderInformationBinding clAwbsSenders;

  @NonNull
  public final ContainerClickableAdditionalInformationBinding clLockerLocation;

  @NonNull
  public final ContainerCysafenTermExtensionBinding containerExtendCysafenTerm;

  @NonNull
  public final ContainerInfoMessageBinding containerExtendCysafenTermInfo;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final NestedScrollView nsvDetailsAwb;

  @NonNull
  public final ContainerPaymentInfoBinding paymentInfoContainer;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView tvDeliveryTimePeriod;

  @NonNull
  public final TextView tvInfoQr;

  @NonNull
  public final TextView tvLockerName;

  @NonNull
  public final TextView tvQrCodeInfo;

  @NonNull
  public final MaterialTextView tvTimePeriodDeliveryLabel;

  /**
   * Only stores its arguments and checks none of them against the layout; bind is the path that
   * finds and validates every view before calling it.
   */
  public FragmentDetailsAwbCysafenBinding(@NonNull RelativeLayout rootView,
      @NonNull ContainerSenderInformationBinding clAwbsSenders,
      @NonNull ContainerClickableAdditionalInformationBinding clLockerLocation,
      @NonNull ContainerCysafenTermExtensionBinding containerExtendCysafenTerm,
      @NonNull ContainerInfoMessageBinding containerExtendCysafenTermInfo,
      @NonNull ImageView ivQRCode, @NonNull NestedScrollView nsvDetailsAwb,
      @NonNull ContainerPaymentInfoBinding paymentInfoContainer, @NonNull PinView pinView,
      @NonNull ToolbarBinding toolbar, @NonNull MaterialTextView tvDeliveryTimePeriod,
      @NonNull TextView tvInfoQr, @NonNull TextView tvLockerName, @NonNull TextView tvQrCodeInfo,
      @NonNull MaterialTextView tvTimePeriodDeliveryLabel) {
    this.rootView = rootView;
    this.clAwbsSenders = clAwbsSenders;
    this.clLockerLocation = clLockerLocation;
    this.containerExtendCysafenTerm = containerExtendCysafenTerm;
    this.containerExtendCysafenTermInfo = containerExtendCysafenTermInfo;
    this.ivQRCode = ivQRCode;
    this.nsvDetailsAwb = nsvDetailsAwb;
    this.paymentInfoContainer = paymentInfoContainer;
    this.pinView = pinView;
    this.toolbar = toolbar;
    this.tvDeliveryTimePeriod = tvDeliveryTimePeriod;
    this.tvInfoQr = tvInfoQr;
    this.tvLockerName = tvLockerName;
    this.tvQrCodeInfo = tvQrCodeInfo;
    this.tvTimePeriodDeliveryLabel = tvTimePeriodDeliveryLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must place getRoot into a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentDetailsAwbCysafenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced for addView.
   */
  @NonNull
  public static FragmentDetailsAwbCysafenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested: with true, LayoutInflater would
    // return the parent rather than the layout's own root, and bind needs that root; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_details_awb_cysafen, parent, false);
    if (attachToParent) {
      // Adding the view after inflation stands in for attaching during inflation, keeping root
      // pointing at the layout's top view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsAwbCysafenBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one aborts with its id.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // view that was not found; each step sets id before its lookup.
    missingId: {
      id = R.id.clAwbsSenders;
      View clAwbsSenders = ViewBindings.findChildViewById(rootView, id);
      if (clAwbsSenders == null) {
        break missingId;
      }
      // For an included layout, the found view becomes the root of a nested binding through that
      // class's bind; this method only checks that the view is present.
      ContainerSenderInformationBinding binding_clAwbsSenders = ContainerSenderInformationBinding.bind(clAwbsSenders);

      id = R.id.clLockerLocation;
      View clLockerLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLockerLocation == null) {
        break missingId;
      }
      ContainerClickableAdditionalInformationBinding binding_clLockerLocation = ContainerClickableAdditionalInformationBinding.bind(clLockerLocation);

      id = R.id.containerExtendCysafenTerm;
      View containerExtendCysafenTerm = ViewBindings.findChildViewById(rootView, id);
      if (containerExtendCysafenTerm == null) {
        break missingId;
      }
      ContainerCysafenTermExtensionBinding binding_containerExtendCysafenTerm = ContainerCysafenTermExtensionBinding.bind(containerExtendCysafenTerm);

      id = R.id.containerExtendCysafenTermInfo;
      View containerExtendCysafenTermInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerExtendCysafenTermInfo == null) {
        break missingId;
      }
      ContainerInfoMessageBinding binding_containerExtendCysafenTermInfo = ContainerInfoMessageBinding.bind(containerExtendCysafenTermInfo);

      id = R.id.ivQRCode;
      // The result is assigned to a typed local, so a view with this id but of another class would
      // raise ClassCastException here instead of the missing-view message.
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.nsvDetailsAwb;
      NestedScrollView nsvDetailsAwb = ViewBindings.findChildViewById(rootView, id);
      if (nsvDetailsAwb == null) {
        break missingId;
      }

      id = R.id.paymentInfoContainer;
      View paymentInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoContainer == null) {
        break missingId;
      }
      ContainerPaymentInfoBinding binding_paymentInfoContainer = ContainerPaymentInfoBinding.bind(paymentInfoContainer);

      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvDeliveryTimePeriod;
      MaterialTextView tvDeliveryTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTimePeriod == null) {
        break missingId;
      }

      id = R.id.tvInfoQr;
      TextView tvInfoQr = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoQr == null) {
        break missingId;
      }

      id = R.id.tvLockerName;
      TextView tvLockerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLockerName == null) {
        break missingId;
      }

      id = R.id.tvQrCodeInfo;
      TextView tvQrCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeInfo == null) {
        break missingId;
      }

      id = R.id.tvTimePeriodDeliveryLabel;
      MaterialTextView tvTimePeriodDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePeriodDeliveryLabel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast requires the layout's top view to
      // be a RelativeLayout, and any other root type throws ClassCastException.
      return new FragmentDetailsAwbCysafenBinding((RelativeLayout) rootView, binding_clAwbsSenders,
          binding_clLockerLocation, binding_containerExtendCysafenTerm,
          binding_containerExtendCysafenTermInfo, ivQRCode, nsvDetailsAwb, binding_paymentInfoContainer,
          pinView, binding_toolbar, tvDeliveryTimePeriod, tvInfoQr, tvLockerName, tvQrCodeInfo,
          tvTimePeriodDeliveryLabel);
    }
    // getResourceName gives the qualified form, e.g. "com.raldano.client.mobile:id/pinView" when
    // pinView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in the order above, so if both pinView and tvInfoQr are absent only pinView is
    // reported, and tvInfoQr surfaces only after pinView is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
