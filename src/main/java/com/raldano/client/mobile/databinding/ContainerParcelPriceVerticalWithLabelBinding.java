/*
 * Holds typed references to the views of the container_parcel_price_vertical_with_label layout, a
 * LinearLayout root with one nested LinearLayout and three text views. Either inflate overload
 * builds the layout and hands its root to bind, or bind can be called on a tree that already
 * exists. bind looks up each child by ID and stops at the first one that is absent, so an instance
 * obtained through bind or inflate has every field set.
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

public final class ContainerParcelPriceVerticalWithLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSendingParcelPaymentLayout;

  @NonNull
  public final MaterialTextView tvSendingParcelCost;

  @NonNull
  public final MaterialTextView tvSendingParcelDiscountValue;

  @NonNull
  public final MaterialTextView tvSendingParcelPaymentValue;

  /**
   * Stores the given views without any check, so a caller that skips bind must pass views that
   * really belong to this layout.
   */
  public ContainerParcelPriceVerticalWithLabelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSendingParcelPaymentLayout,
      @NonNull MaterialTextView tvSendingParcelCost,
      @NonNull MaterialTextView tvSendingParcelDiscountValue,
      @NonNull MaterialTextView tvSendingParcelPaymentValue) {
    this.rootView = rootView;
    this.llSendingParcelPaymentLayout = llSendingParcelPaymentLayout;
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
  public static ContainerParcelPriceVerticalWithLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerParcelPriceVerticalWithLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while still returning the inflated root rather than parent, which is what bind
    // needs; when attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.container_parcel_price_vertical_with_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerParcelPriceVerticalWithLabelBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, after a break out of the block, it still holds the ID
    // that was not found.
    int id;
    missingId: {
      id = R.id.llSendingParcelPaymentLayout;
      LinearLayout llSendingParcelPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSendingParcelPaymentLayout == null) {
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

      // The cast throws ClassCastException if bind is given a tree whose root is not a
      // LinearLayout.
      return new ContainerParcelPriceVerticalWithLabelBinding((LinearLayout) rootView,
          llSendingParcelPaymentLayout, tvSendingParcelCost, tvSendingParcelDiscountValue,
          tvSendingParcelPaymentValue);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the first absent view in lookup order, for example the nested layout when all four are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
