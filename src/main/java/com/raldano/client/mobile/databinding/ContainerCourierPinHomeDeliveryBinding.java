/*
 * Binds the container_courier_pin_home_delivery layout to its PinView input and a TextView under a
 * ConstraintLayout root. inflate builds the tree and hands the root to bind. bind resolves both
 * children by id, or throws a NullPointerException naming the first one that is absent.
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

import com.chaos.view.PinView;
import com.raldano.client.mobile.R;

public final class ContainerCourierPinHomeDeliveryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView tvPinCode;

  public ContainerCourierPinHomeDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull PinView pinView, @NonNull TextView tvPinCode) {
    this.rootView = rootView;
    this.pinView = pinView;
    this.tvPinCode = tvPinCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerCourierPinHomeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerCourierPinHomeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attaching to parent happens on
    // the next lines only when requested.
    View root = inflater.inflate(R.layout.container_courier_pin_home_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerCourierPinHomeDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pinView is looked up before tvPinCode, so it is the id reported when both are missing.
      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.tvPinCode;
      TextView tvPinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPinCode == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ContainerCourierPinHomeDeliveryBinding((ConstraintLayout) rootView, pinView,
          tvPinCode);
    }
    // Only a break reaches this line, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
