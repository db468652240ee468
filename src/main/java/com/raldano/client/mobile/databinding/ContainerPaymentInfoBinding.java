/*
 * Binds the container_payment_info layout, whose ConstraintLayout root holds nine required
 * children, mostly text views plus one plain View. Callers either inflate a fresh tree or pass an
 * existing one to bind. bind resolves the nine IDs in a fixed order and throws on the first one it
 * cannot find, so a caller never receives a partly filled binding. The fields are final and
 * public, and they are set only in the constructor.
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

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class ContainerPaymentInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvDeliveryPaid;

  @NonNull
  public final MaterialTextView tvDeliveryPending;

  /**
   * Declared as TextView rather than MaterialTextView, so any TextView subclass with this ID in
   * the layout binds here.
   */
  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final MaterialTextView tvOnlinePaymentDisabled;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPaymentDetails;

  @NonNull
  public final TextView tvPaymentLabel;

  @NonNull
  public final TextView tvRefund;

  /**
   * Typed as plain View, so whatever view type carries this ID is accepted.
   */
  @NonNull
  public final View vGrayBackground;

  /**
   * Assigns the root and the nine children in parameter order; several parameters share the
   * TextView type, so swapping two of them would still compile but tie views to the wrong fields.
   */
  public ContainerPaymentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvDeliveryPaid, @NonNull MaterialTextView tvDeliveryPending,
      @NonNull TextView tvInformation, @NonNull MaterialTextView tvOnlinePaymentDisabled,
      @NonNull TextView tvPay, @NonNull TextView tvPaymentDetails,
      @NonNull TextView tvPaymentLabel, @NonNull TextView tvRefund, @NonNull View vGrayBackground) {
    this.rootView = rootView;
    this.tvDeliveryPaid = tvDeliveryPaid;
    this.tvDeliveryPending = tvDeliveryPending;
    this.tvInformation = tvInformation;
    this.tvOnlinePaymentDisabled = tvOnlinePaymentDisabled;
    this.tvPay = tvPay;
    this.tvPaymentDetails = tvPaymentDetails;
    this.tvPaymentLabel = tvPaymentLabel;
    this.tvRefund = tvRefund;
    this.vGrayBackground = vGrayBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent while
    // returning the root itself; parent must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.container_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerPaymentInfoBinding bind(@NonNull View rootView) {
    // id is always set just before each lookup, so after a break it holds the view that was
    // missing.
    int id;
    missingId: {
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

      id = R.id.tvInformation;
      // The lookup returns whatever type the field expects; a view of an incompatible class under
      // this ID would fail with a ClassCastException rather than the missing-view error.
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tvOnlinePaymentDisabled;
      MaterialTextView tvOnlinePaymentDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinePaymentDisabled == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPaymentDetails;
      TextView tvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetails == null) {
        break missingId;
      }

      id = R.id.tvPaymentLabel;
      TextView tvPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentLabel == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.vGrayBackground;
      View vGrayBackground = ViewBindings.findChildViewById(rootView, id);
      if (vGrayBackground == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws.
      return new ContainerPaymentInfoBinding((ConstraintLayout) rootView, tvDeliveryPaid,
          tvDeliveryPending, tvInformation, tvOnlinePaymentDisabled, tvPay, tvPaymentDetails,
          tvPaymentLabel, tvRefund, vGrayBackground);
    }
    // Reports only the first missing ID; later views are never checked once one lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
