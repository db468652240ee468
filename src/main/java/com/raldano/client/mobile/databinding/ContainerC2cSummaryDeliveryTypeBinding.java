/*
 * Wraps the inflated container_c2c_summary_delivery_type layout and exposes its root
 * ConstraintLayout, three ImageViews and two TextViews as final fields. inflate turns the layout
 * resource into views and calls bind. bind looks up the five children in declaration order and
 * builds the instance only when every one is present. A failed lookup ends binding with an
 * exception naming the first missing ID, so no partly filled binding is ever returned.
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

import com.raldano.client.mobile.R;

public final class ContainerC2cSummaryDeliveryTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocker1;

  @NonNull
  public final ImageView ivLocker2;

  @NonNull
  public final ImageView ivSeparator;

  @NonNull
  public final TextView tvLockerDelivery1;

  @NonNull
  public final TextView tvLockerDelivery2;

  public ContainerC2cSummaryDeliveryTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLocker1, @NonNull ImageView ivLocker2, @NonNull ImageView ivSeparator,
      @NonNull TextView tvLockerDelivery1, @NonNull TextView tvLockerDelivery2) {
    this.rootView = rootView;
    this.ivLocker1 = ivLocker1;
    this.ivLocker2 = ivLocker2;
    this.ivSeparator = ivSeparator;
    this.tvLockerDelivery1 = tvLockerDelivery1;
    this.tvLockerDelivery2 = tvLockerDelivery2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerC2cSummaryDeliveryTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The second inflate therefore skips addView, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerC2cSummaryDeliveryTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent, and that
    // root is what bind casts. Attaching, when asked for, is done separately on the next lines.
    View root = inflater.inflate(R.layout.container_c2c_summary_delivery_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerC2cSummaryDeliveryTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Worked case: suppose ivLocker1 and ivLocker2 are found but ivSeparator is missing. Then id
      // equals R.id.ivSeparator at the break, the exception names ivSeparator, and both text views
      // are left unchecked.
      id = R.id.ivLocker1;
      ImageView ivLocker1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLocker1 == null) {
        break missingId;
      }

      id = R.id.ivLocker2;
      ImageView ivLocker2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLocker2 == null) {
        break missingId;
      }

      id = R.id.ivSeparator;
      ImageView ivSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivSeparator == null) {
        break missingId;
      }

      id = R.id.tvLockerDelivery1;
      TextView tvLockerDelivery1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLockerDelivery1 == null) {
        break missingId;
      }

      id = R.id.tvLockerDelivery2;
      TextView tvLockerDelivery2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLockerDelivery2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the layout's root is another
      // view type. This happens after all five children have been found.
      return new ContainerC2cSummaryDeliveryTypeBinding((ConstraintLayout) rootView, ivLocker1,
          ivLocker2, ivSeparator, tvLockerDelivery1, tvLockerDelivery2);
    }
    // getResourceName converts the failing ID into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
