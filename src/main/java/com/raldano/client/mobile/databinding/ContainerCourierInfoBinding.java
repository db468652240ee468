/*
 * Binds the container_courier_info layout to typed references for three image views and two text
 * views under a ConstraintLayout root. inflate builds the view tree and hands the root to bind.
 * bind searches for each child by id in declaration order and returns an instance holding all of
 * them, or throws a NullPointerException naming the first id it cannot find.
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

public final class ContainerCourierInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCourierAvatar;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPhoneRoundedCircle;

  @NonNull
  public final TextView tvCourierName;

  @NonNull
  public final TextView tvYourCourier;

  /**
   * Plain assignment in parameter order; bind passes the views in the same order in which it finds
   * them.
   */
  public ContainerCourierInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCourierAvatar, @NonNull ImageView ivPhone,
      @NonNull ImageView ivPhoneRoundedCircle, @NonNull TextView tvCourierName,
      @NonNull TextView tvYourCourier) {
    this.rootView = rootView;
    this.ivCourierAvatar = ivCourierAvatar;
    this.ivPhone = ivPhone;
    this.ivPhoneRoundedCircle = ivPhoneRoundedCircle;
    this.tvCourierName = tvCourierName;
    this.tvYourCourier = tvYourCourier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerCourierInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerCourierInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root instead of parent; addView
    // then attaches it only if attachToParent is true.
    View root = inflater.inflate(R.layout.container_courier_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerCourierInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out on null, and the id left in id is the one reported. If
    // ivCourierAvatar is present and ivPhone is missing, the second check breaks out, the error
    // names R.id.ivPhone, and the remaining three views are not searched for.
    missingId: {
      id = R.id.ivCourierAvatar;
      ImageView ivCourierAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCourierAvatar == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivPhoneRoundedCircle;
      ImageView ivPhoneRoundedCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneRoundedCircle == null) {
        break missingId;
      }

      id = R.id.tvCourierName;
      TextView tvCourierName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierName == null) {
        break missingId;
      }

      id = R.id.tvYourCourier;
      TextView tvYourCourier = ViewBindings.findChildViewById(rootView, id);
      if (tvYourCourier == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed; a root of
      // another type fails with ClassCastException.
      return new ContainerCourierInfoBinding((ConstraintLayout) rootView, ivCourierAvatar, ivPhone,
          ivPhoneRoundedCircle, tvCourierName, tvYourCourier);
    }
    // Reached only through a break; getResourceName converts the failing id into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
