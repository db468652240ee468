/*
 * Binds the LinearLayout from container_parcel_price_horizontal_without_label and its two
 * MaterialTextViews for discount and payment values. The root doubles as
 * clSendingParcelPaymentLayout, so bind looks up only two children. inflate supplies the root, and
 * bind either returns the binding or throws, naming the first missing ID.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class ContainerParcelPriceHorizontalWithoutLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout clSendingParcelPaymentLayout;

  @NonNull
  public final MaterialTextView tvSendingParcelDiscountValue;

  @NonNull
  public final MaterialTextView tvSendingParcelPaymentValue;

  public ContainerParcelPriceHorizontalWithoutLabelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clSendingParcelPaymentLayout,
      @NonNull MaterialTextView tvSendingParcelDiscountValue,
      @NonNull MaterialTextView tvSendingParcelPaymentValue) {
    this.rootView = rootView;
    this.clSendingParcelPaymentLayout = clSendingParcelPaymentLayout;
    this.tvSendingParcelDiscountValue = tvSendingParcelDiscountValue;
    this.tvSendingParcelPaymentValue = tvSendingParcelPaymentValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerParcelPriceHorizontalWithoutLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerParcelPriceHorizontalWithoutLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_parcel_price_horizontal_without_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerParcelPriceHorizontalWithoutLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another class throws ClassCastException before any
      // missing text view can be reported.
      LinearLayout clSendingParcelPaymentLayout = (LinearLayout) rootView;

      // Checked before the payment value, so when both are missing the message names
      // tvSendingParcelDiscountValue.
      id = R.id.tvSendingParcelDiscountValue;
      MaterialTextView tvSendingParcelDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSendingParcelDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvSendingParcelPaymentValue;
      MaterialTextView tvSendingParcelPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSendingParcelPaymentValue == null) {
        break missingId;
      }

      // The root is cast again for rootView; the earlier cast already proved it is a LinearLayout.
      return new ContainerParcelPriceHorizontalWithoutLabelBinding((LinearLayout) rootView,
          clSendingParcelPaymentLayout, tvSendingParcelDiscountValue, tvSendingParcelPaymentValue);
    }
    // With a missing payment value, the message becomes "Missing required view with ID: " followed
    // by the full resource name ending in id/tvSendingParcelPaymentValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
