/*
 * Wraps the inflated container_c2c_summary_delivery_details layout and exposes its root
 * ConstraintLayout, one ImageView and five TextViews as final fields. Callers either inflate
 * through one of the two inflate methods or call bind on a root view they already have. Both paths
 * end in bind, which resolves the six children by ID in a fixed order and reports the first one
 * that is absent. The instance keeps those references for as long as the caller holds it.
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

public final class ContainerC2cSummaryDeliveryDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivServiceIcon;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryLocation;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  public ContainerC2cSummaryDeliveryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivServiceIcon, @NonNull TextView tvDeliveryAddress,
      @NonNull TextView tvDeliveryLocation, @NonNull TextView tvEmail, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivServiceIcon = ivServiceIcon;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryLocation = tvDeliveryLocation;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerC2cSummaryDeliveryDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is the convenience form with no parent. The root comes back detached and without layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerC2cSummaryDeliveryDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_c2c_summary_delivery_details, parent, false);
    // This dereferences parent, so attachToParent true requires a non-null parent. The root is
    // added with the layout parameters it received during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerC2cSummaryDeliveryDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivServiceIcon;
      // findChildViewById searches the root's descendants for the ID and returns null when it is
      // absent. The labelled block sends any null to the error path while id still names that
      // view.
      ImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryLocation;
      TextView tvDeliveryLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryLocation == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // This line is reached only when all six lookups have found views. The cast assumes the
      // layout's root is a ConstraintLayout and throws ClassCastException otherwise.
      return new ContainerC2cSummaryDeliveryDetailsBinding((ConstraintLayout) rootView, ivServiceIcon,
          tvDeliveryAddress, tvDeliveryLocation, tvEmail, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
