/*
 * Binds the sender_information_card_view layout: a logo image, a bar view and twelve text views
 * under a ConstraintLayout root. Each public field gives direct, typed access to one of these
 * children. inflate builds the tree and passes it to bind, which resolves all fourteen children in
 * declaration order before building the binding. The first lookup that yields null stops the
 * search and raises a NullPointerException naming that id. No partly filled binding is ever
 * returned.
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

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class SenderInformationCardViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSenderLogo;

  /**
   * This is the only text field typed as MaterialTextView. The others are plain TextView, so the
   * layout must use that class, or a subclass, for this id.
   */
  @NonNull
  public final MaterialTextView tvDeliveryPaid;

  @NonNull
  public final TextView tvFirstAwbNumber;

  @NonNull
  public final TextView tvNumberOfPackages;

  @NonNull
  public final TextView tvNumberOfUndisplayedAwbs;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberValue;

  @NonNull
  public final TextView tvPackages;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentValue;

  @NonNull
  public final TextView tvSecondAwbNumber;

  @NonNull
  public final TextView tvSeeOrder;

  @NonNull
  public final TextView tvSenderName;

  /**
   * A plain View, so only its presence under this id is checked, not its class.
   */
  @NonNull
  public final View vBar;

  /**
   * The fifteen parameters follow the field order, root first. Because twelve of them share
   * TextView or MaterialTextView types, swapping two adjacent text arguments still compiles, so
   * their order must be kept by hand.
   */
  public SenderInformationCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSenderLogo, @NonNull MaterialTextView tvDeliveryPaid,
      @NonNull TextView tvFirstAwbNumber, @NonNull TextView tvNumberOfPackages,
      @NonNull TextView tvNumberOfUndisplayedAwbs, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderNumberValue, @NonNull TextView tvPackages, @NonNull TextView tvPayment,
      @NonNull TextView tvPaymentValue, @NonNull TextView tvSecondAwbNumber,
      @NonNull TextView tvSeeOrder, @NonNull TextView tvSenderName, @NonNull View vBar) {
    this.rootView = rootView;
    this.ivSenderLogo = ivSenderLogo;
    this.tvDeliveryPaid = tvDeliveryPaid;
    this.tvFirstAwbNumber = tvFirstAwbNumber;
    this.tvNumberOfPackages = tvNumberOfPackages;
    this.tvNumberOfUndisplayedAwbs = tvNumberOfUndisplayedAwbs;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberValue = tvOrderNumberValue;
    this.tvPackages = tvPackages;
    this.tvPayment = tvPayment;
    this.tvPaymentValue = tvPaymentValue;
    this.tvSecondAwbNumber = tvSecondAwbNumber;
    this.tvSeeOrder = tvSeeOrder;
    this.tvSenderName = tvSenderName;
    this.vBar = vBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SenderInformationCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SenderInformationCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card's own root for bind. Attaching is done by
    // addView only when requested, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.sender_information_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SenderInformationCardViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // Fourteen lookups run from ivSenderLogo to vBar. For example, if tvPaymentValue is missing,
      // the nine views before it are found, id becomes R.id.tvPaymentValue, the break skips
      // tvSecondAwbNumber, tvSeeOrder, tvSenderName and vBar, and the error names tvPaymentValue.
      id = R.id.ivSenderLogo;
      ImageView ivSenderLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSenderLogo == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPaid;
      // The cast to MaterialTextView happens on assignment, so a different view class under this
      // id throws ClassCastException instead of being reported as missing.
      MaterialTextView tvDeliveryPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPaid == null) {
        break missingId;
      }

      id = R.id.tvFirstAwbNumber;
      TextView tvFirstAwbNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAwbNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberOfPackages;
      TextView tvNumberOfPackages = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfPackages == null) {
        break missingId;
      }

      id = R.id.tvNumberOfUndisplayedAwbs;
      TextView tvNumberOfUndisplayedAwbs = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfUndisplayedAwbs == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderNumberValue;
      TextView tvOrderNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberValue == null) {
        break missingId;
      }

      id = R.id.tvPackages;
      TextView tvPackages = ViewBindings.findChildViewById(rootView, id);
      if (tvPackages == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentValue;
      TextView tvPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentValue == null) {
        break missingId;
      }

      id = R.id.tvSecondAwbNumber;
      TextView tvSecondAwbNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondAwbNumber == null) {
        break missingId;
      }

      id = R.id.tvSeeOrder;
      TextView tvSeeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOrder == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.vBar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      // Arguments must match the constructor's order exactly. The cast throws ClassCastException
      // if the card's root is not a ConstraintLayout.
      return new SenderInformationCardViewBinding((ConstraintLayout) rootView, ivSenderLogo,
          tvDeliveryPaid, tvFirstAwbNumber, tvNumberOfPackages, tvNumberOfUndisplayedAwbs,
          tvOrderNumber, tvOrderNumberValue, tvPackages, tvPayment, tvPaymentValue,
          tvSecondAwbNumber, tvSeeOrder, tvSenderName, vBar);
    }
    // Here id holds the id of the first child that was not found. Its resource name, in
    // package:type/entry form, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
