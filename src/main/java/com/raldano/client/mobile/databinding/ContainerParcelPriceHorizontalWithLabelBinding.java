/*
 * Binds the LinearLayout from container_parcel_price_horizontal_with_label, exposing a nested
 * LinearLayout, a RelativeLayout and five MaterialTextViews for cost, discount, payment value and
 * paid or pending states. The inflate overloads create the view tree and delegate to bind. bind
 * checks all seven children in a fixed order, one lookup each, and constructs the binding only
 * after the last succeeds. A missing child aborts with a NullPointerException that names the first
 * absent ID in that order.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class ContainerParcelPriceHorizontalWithLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A descendant located by ID, so it is a different object from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llSendingParcelPaymentLayout;

  /**
   * Container views are bound alongside their text children. findChildViewById searches the whole
   * subtree below the root, so the text views are found whether or not they sit inside this
   * container.
   */
  @NonNull
  public final RelativeLayout rlDeliveryPaymentInfoContainer;

  @NonNull
  public final MaterialTextView tvDeliveryPaid;

  @NonNull
  public final MaterialTextView tvDeliveryPending;

  @NonNull
  public final MaterialTextView tvSendingParcelCost;

  @NonNull
  public final MaterialTextView tvSendingParcelDiscountValue;

  @NonNull
  public final MaterialTextView tvSendingParcelPaymentValue;

  public ContainerParcelPriceHorizontalWithLabelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSendingParcelPaymentLayout,
      @NonNull RelativeLayout rlDeliveryPaymentInfoContainer,
      @NonNull MaterialTextView tvDeliveryPaid, @NonNull MaterialTextView tvDeliveryPending,
      @NonNull MaterialTextView tvSendingParcelCost,
      @NonNull MaterialTextView tvSendingParcelDiscountValue,
      @NonNull MaterialTextView tvSendingParcelPaymentValue) {
    this.rootView = rootView;
    this.llSendingParcelPaymentLayout = llSendingParcelPaymentLayout;
    this.rlDeliveryPaymentInfoContainer = rlDeliveryPaymentInfoContainer;
    this.tvDeliveryPaid = tvDeliveryPaid;
    this.tvDeliveryPending = tvDeliveryPending;
    this.tvSendingParcelCost = tvSendingParcelCost;
    this.tvSendingParcelDiscountValue = tvSendingParcelDiscountValue;
    this.tvSendingParcelPaymentValue = tvSendingParcelPaymentValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerParcelPriceHorizontalWithLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerParcelPriceHorizontalWithLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root, which bind casts to
    // LinearLayout; with true it would return parent instead.
    View root = inflater.inflate(R.layout.container_parcel_price_horizontal_with_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerParcelPriceHorizontalWithLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llSendingParcelPaymentLayout;
      // A view with this ID that is not a LinearLayout fails the implicit generic cast with
      // ClassCastException, not the missing-view error.
      LinearLayout llSendingParcelPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSendingParcelPaymentLayout == null) {
        break missingId;
      }

      id = R.id.rlDeliveryPaymentInfoContainer;
      RelativeLayout rlDeliveryPaymentInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryPaymentInfoContainer == null) {
        break missingId;
      }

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

      id = R.id.tvSendingParcelCost;
      MaterialTextView tvSendingParcelCost = ViewBindings.findChildViewById(rootView, id);
      if (tvSendingParcelCost == null) {
        break missingId;
      }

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

      // Reached only when none of the seven checks broke out, so every argument is non-null, as
      // the constructor's annotations require.
      return new ContainerParcelPriceHorizontalWithLabelBinding((LinearLayout) rootView,
          llSendingParcelPaymentLayout, rlDeliveryPaymentInfoContainer, tvDeliveryPaid,
          tvDeliveryPending, tvSendingParcelCost, tvSendingParcelDiscountValue,
          tvSendingParcelPaymentValue);
    }
    // id still holds the value assigned just before the failing lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
