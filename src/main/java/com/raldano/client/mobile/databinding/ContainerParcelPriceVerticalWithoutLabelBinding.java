/*
 * Binds the container_parcel_price_vertical_without_label layout, a LinearLayout root holding a
 * discount text view and a payment text view. It follows the same inflate-then-bind path as the
 * labelled variant, but only two views are looked up by ID. The payment layout field is not
 * searched for at all: bind takes it from the root, so that field and getRoot return the same
 * object.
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

public final class ContainerParcelPriceVerticalWithoutLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSendingParcelPaymentLayout;

  @NonNull
  public final MaterialTextView tvSendingParcelDiscountValue;

  @NonNull
  public final MaterialTextView tvSendingParcelPaymentValue;

  /**
   * When called from bind, llSendingParcelPaymentLayout and rootView receive the same object.
   */
  public ContainerParcelPriceVerticalWithoutLabelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSendingParcelPaymentLayout,
      @NonNull MaterialTextView tvSendingParcelDiscountValue,
      @NonNull MaterialTextView tvSendingParcelPaymentValue) {
    this.rootView = rootView;
    this.llSendingParcelPaymentLayout = llSendingParcelPaymentLayout;
    this.tvSendingParcelDiscountValue = tvSendingParcelDiscountValue;
    this.tvSendingParcelPaymentValue = tvSendingParcelPaymentValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerParcelPriceVerticalWithoutLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerParcelPriceVerticalWithoutLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but not attaching lets it derive layout params and still
    // return the layout's own root for bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.container_parcel_price_vertical_without_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerParcelPriceVerticalWithoutLabelBinding bind(@NonNull View rootView) {
    // Only the two text views can end up in the exception below; the root cast never sets id.
    int id;
    missingId: {
      // The root view itself is the payment layout.
      LinearLayout llSendingParcelPaymentLayout = (LinearLayout) rootView;

      // The discount view is checked first, so if both text views are missing the message names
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

      // rootView is passed twice, once as the root and once, through the variable cast earlier, as
      // the payment layout.
      return new ContainerParcelPriceVerticalWithoutLabelBinding((LinearLayout) rootView,
          llSendingParcelPaymentLayout, tvSendingParcelDiscountValue, tvSendingParcelPaymentValue);
    }
    // Converts the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
