/*
 * Gives typed access to the views of the fragment_details_awb_c2c layout: twenty-two children, six
 * of them included sub-layouts each wrapped in its own binding. inflate turns the layout resource
 * into a view tree and hands its root to bind, and bind can also be called directly on a root
 * inflated elsewhere. bind resolves the children in the order the fields are declared. It
 * constructs the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first absent id. The instance keeps no state beyond these final references, all fixed
 * at construction.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class FragmentDetailsAwbC2cBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clDetailsAwbC2c;

  /**
   * Same binding type as containerDownloadInvoice: one included layout used twice. The two are
   * told apart only by the id on each include, so each object holds the inner views of its own
   * sub-tree.
   */
  @NonNull
  public final ContainerClickableInformationBinding containerCancelDelivery;

  @NonNull
  public final ContainerAwbC2cSummaryBinding containerDispatchDetails;

  @NonNull
  public final ContainerClickableInformationBinding containerDownloadInvoice;

  @NonNull
  public final ContainerCysafenTermExtensionBinding containerExtendCysafenTerm;

  @NonNull
  public final ContainerC2cExtraServicesBinding containerExtraServices;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final LinearLayout llInfoMessage;

  @NonNull
  public final NestedScrollView nsvDetailsAwb;

  /**
   * Looked up like any other child. If the element with this id is not a PinView, the implicit
   * cast in bind fails with ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final PinView pinView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Some labels are typed MaterialTextView and others plain TextView. Each field type must match
   * the element type declared in the layout, because bind assigns the found view straight to a
   * variable of that type.
   */
  @NonNull
  public final MaterialTextView tvDeliveryDetailsLabel;

  @NonNull
  public final MaterialTextView tvDeliveryTimePeriod;

  @NonNull
  public final MaterialTextView tvExtraServicesLabel;

  @NonNull
  public final TextView tvHistoryLabel;

  @NonNull
  public final TextView tvInfoQr;

  @NonNull
  public final TextView tvLockerName;

  @NonNull
  public final TextView tvQrCodeInfo;

  @NonNull
  public final MaterialTextView tvStreet;

  @NonNull
  public final MaterialTextView tvTimePeriodDeliveryLabel;

  /**
   * Only assigns. The parameter order must match the call in bind, where neighbours of the same
   * type could be swapped without a compile error and would silently bind the wrong views.
   * Examples are the two ContainerClickableInformationBinding parameters and the runs of
   * MaterialTextView and TextView.
   */
  public FragmentDetailsAwbC2cBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clDetailsAwbC2c,
      @NonNull ContainerClickableInformationBinding containerCancelDelivery,
      @NonNull ContainerAwbC2cSummaryBinding containerDispatchDetails,
      @NonNull ContainerClickableInformationBinding containerDownloadInvoice,
      @NonNull ContainerCysafenTermExtensionBinding containerExtendCysafenTerm,
      @NonNull ContainerC2cExtraServicesBinding containerExtraServices, @NonNull ImageView ivInfo,
      @NonNull ImageView ivQRCode, @NonNull LinearLayout llInfoMessage,
      @NonNull NestedScrollView nsvDetailsAwb, @NonNull PinView pinView,
      @NonNull RecyclerView rvHistory, @NonNull ToolbarBinding toolbar,
      @NonNull MaterialTextView tvDeliveryDetailsLabel,
      @NonNull MaterialTextView tvDeliveryTimePeriod,
      @NonNull MaterialTextView tvExtraServicesLabel, @NonNull TextView tvHistoryLabel,
      @NonNull TextView tvInfoQr, @NonNull TextView tvLockerName, @NonNull TextView tvQrCodeInfo,
      @NonNull MaterialTextView tvStreet, @NonNull MaterialTextView tvTimePeriodDeliveryLabel) {
    this.rootView = rootView;
    this.clDetailsAwbC2c = clDetailsAwbC2c;
    this.containerCancelDelivery = containerCancelDelivery;
    this.containerDispatchDetails = containerDispatchDetails;
    this.containerDownloadInvoice = containerDownloadInvoice;
    this.containerExtendCysafenTerm = containerExtendCysafenTerm;
    this.containerExtraServices = containerExtraServices;
    this.ivInfo = ivInfo;
    this.ivQRCode = ivQRCode;
    this.llInfoMessage = llInfoMessage;
    this.nsvDetailsAwb = nsvDetailsAwb;
    this.pinView = pinView;
    this.rvHistory = rvHistory;
    this.toolbar = toolbar;
    this.tvDeliveryDetailsLabel = tvDeliveryDetailsLabel;
    this.tvDeliveryTimePeriod = tvDeliveryTimePeriod;
    this.tvExtraServicesLabel = tvExtraServicesLabel;
    this.tvHistoryLabel = tvHistoryLabel;
    this.tvInfoQr = tvInfoQr;
    this.tvLockerName = tvLockerName;
    this.tvQrCodeInfo = tvQrCodeInfo;
    this.tvStreet = tvStreet;
    this.tvTimePeriodDeliveryLabel = tvTimePeriodDeliveryLabel;
  }

  /**
   * Returns the RelativeLayout passed to bind, the root of the tree the other fields point into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's layout parameters come from the layout alone and the caller attaches
   * the view itself.
   */
  @NonNull
  public static FragmentDetailsAwbC2cBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsAwbC2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is always the layout root, which is what
    // bind expects; a given parent only contributes layout parameters here.
    View root = inflater.inflate(R.layout.fragment_details_awb_c2c, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsAwbC2cBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block to the exception below; the return at its end is
    // reached only when all twenty-two lookups succeeded.
    missingId: {
      // Assigning id before each lookup keeps the failing id available after a break; the order
      // here decides which missing view is reported first.
      id = R.id.clDetailsAwbC2c;
      ConstraintLayout clDetailsAwbC2c = ViewBindings.findChildViewById(rootView, id);
      if (clDetailsAwbC2c == null) {
        break missingId;
      }

      id = R.id.containerCancelDelivery;
      View containerCancelDelivery = ViewBindings.findChildViewById(rootView, id);
      if (containerCancelDelivery == null) {
        break missingId;
      }
      // The included root is handed to its own binding's bind, which resolves views inside that
      // sub-tree only; the lookups here continue once that call returns.
      ContainerClickableInformationBinding binding_containerCancelDelivery = ContainerClickableInformationBinding.bind(containerCancelDelivery);

      id = R.id.containerDispatchDetails;
      View containerDispatchDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerDispatchDetails == null) {
        break missingId;
      }
      ContainerAwbC2cSummaryBinding binding_containerDispatchDetails = ContainerAwbC2cSummaryBinding.bind(containerDispatchDetails);

      id = R.id.containerDownloadInvoice;
      View containerDownloadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (containerDownloadInvoice == null) {
        break missingId;
      }
      // A second instance of the same binding class, built over a different sub-tree found by a
      // different id, so it does not share views with binding_containerCancelDelivery.
      ContainerClickableInformationBinding binding_containerDownloadInvoice = ContainerClickableInformationBinding.bind(containerDownloadInvoice);

      id = R.id.containerExtendCysafenTerm;
      View containerExtendCysafenTerm = ViewBindings.findChildViewById(rootView, id);
      if (containerExtendCysafenTerm == null) {
        break missingId;
      }
      ContainerCysafenTermExtensionBinding binding_containerExtendCysafenTerm = ContainerCysafenTermExtensionBinding.bind(containerExtendCysafenTerm);

      id = R.id.containerExtraServices;
      View containerExtraServices = ViewBindings.findChildViewById(rootView, id);
      if (containerExtraServices == null) {
        break missingId;
      }
      ContainerC2cExtraServicesBinding binding_containerExtraServices = ContainerC2cExtraServicesBinding.bind(containerExtraServices);

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.llInfoMessage;
      LinearLayout llInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (llInfoMessage == null) {
        break missingId;
      }

      id = R.id.nsvDetailsAwb;
      NestedScrollView nsvDetailsAwb = ViewBindings.findChildViewById(rootView, id);
      if (nsvDetailsAwb == null) {
        break missingId;
      }

      // Assigned to a PinView variable, so a view with this id of another type throws
      // ClassCastException here and never reaches the missing-id message.
      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvDeliveryDetailsLabel;
      MaterialTextView tvDeliveryDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDetailsLabel == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTimePeriod;
      MaterialTextView tvDeliveryTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTimePeriod == null) {
        break missingId;
      }

      id = R.id.tvExtraServicesLabel;
      MaterialTextView tvExtraServicesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraServicesLabel == null) {
        break missingId;
      }

      id = R.id.tvHistoryLabel;
      TextView tvHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryLabel == null) {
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

      id = R.id.tvStreet;
      MaterialTextView tvStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvStreet == null) {
        break missingId;
      }

      id = R.id.tvTimePeriodDeliveryLabel;
      MaterialTextView tvTimePeriodDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePeriodDeliveryLabel == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout. The argument order
      // mirrors the constructor's parameter list, and the same-typed neighbours there must stay in
      // step with it.
      return new FragmentDetailsAwbC2cBinding((RelativeLayout) rootView, clDetailsAwbC2c,
          binding_containerCancelDelivery, binding_containerDispatchDetails,
          binding_containerDownloadInvoice, binding_containerExtendCysafenTerm,
          binding_containerExtraServices, ivInfo, ivQRCode, llInfoMessage, nsvDetailsAwb, pinView,
          rvHistory, binding_toolbar, tvDeliveryDetailsLabel, tvDeliveryTimePeriod,
          tvExtraServicesLabel, tvHistoryLabel, tvInfoQr, tvLockerName, tvQrCodeInfo, tvStreet,
          tvTimePeriodDeliveryLabel);
    }
    // For example, if pinView is missing, every lookup before it has already succeeded, id holds
    // R.id.pinView, and the message ends with its full resource name. rvHistory and all later
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
