/*
 * Binds the views of the container_c2c_extra_services layout to typed final fields. Inflate builds
 * the view tree and passes its root to bind, which finds each required child by ID and calls the
 * constructor. If any child is missing, bind throws a NullPointerException naming the first ID it
 * could not find, so a returned binding has every field filled.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

/**
 * Holds only final references, set once in the constructor and never changed.
 */
public final class ContainerC2cExtraServicesBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout containerCashOnDeliveryService;

  @NonNull
  public final ConstraintLayout containerInsuranceService;

  @NonNull
  public final ImageView ivCashOnDeliveryForPackage;

  @NonNull
  public final ImageView ivPackageInsurance;

  @NonNull
  public final MaterialTextView tvCashOnDeliveryCost;

  @NonNull
  public final MaterialTextView tvCashOnDeliveryForPackageLabel;

  @NonNull
  public final MaterialTextView tvPackageInsuranceCost;

  @NonNull
  public final MaterialTextView tvPackageInsuranceLabel;

  @NonNull
  public final View vDivider;

  public ContainerC2cExtraServicesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerCashOnDeliveryService,
      @NonNull ConstraintLayout containerInsuranceService,
      @NonNull ImageView ivCashOnDeliveryForPackage, @NonNull ImageView ivPackageInsurance,
      @NonNull MaterialTextView tvCashOnDeliveryCost,
      @NonNull MaterialTextView tvCashOnDeliveryForPackageLabel,
      @NonNull MaterialTextView tvPackageInsuranceCost,
      @NonNull MaterialTextView tvPackageInsuranceLabel, @NonNull View vDivider) {
    this.rootView = rootView;
    this.containerCashOnDeliveryService = containerCashOnDeliveryService;
    this.containerInsuranceService = containerInsuranceService;
    this.ivCashOnDeliveryForPackage = ivCashOnDeliveryForPackage;
    this.ivPackageInsurance = ivPackageInsurance;
    this.tvCashOnDeliveryCost = tvCashOnDeliveryCost;
    this.tvCashOnDeliveryForPackageLabel = tvCashOnDeliveryForPackageLabel;
    this.tvPackageInsuranceCost = tvPackageInsuranceCost;
    this.tvPackageInsuranceLabel = tvPackageInsuranceLabel;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerC2cExtraServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent; the caller is responsible for adding getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerC2cExtraServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens by hand below, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.container_c2c_extra_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerC2cExtraServicesBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the ID of the view that
    // was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is set before each one; if tvPackageInsuranceCost is
      // absent, the first six views were found and id is R.id.tvPackageInsuranceCost when the
      // block exits.
      id = R.id.containerCashOnDeliveryService;
      ConstraintLayout containerCashOnDeliveryService = ViewBindings.findChildViewById(rootView, id);
      if (containerCashOnDeliveryService == null) {
        break missingId;
      }

      id = R.id.containerInsuranceService;
      ConstraintLayout containerInsuranceService = ViewBindings.findChildViewById(rootView, id);
      if (containerInsuranceService == null) {
        break missingId;
      }

      id = R.id.ivCashOnDeliveryForPackage;
      ImageView ivCashOnDeliveryForPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivCashOnDeliveryForPackage == null) {
        break missingId;
      }

      id = R.id.ivPackageInsurance;
      ImageView ivPackageInsurance = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageInsurance == null) {
        break missingId;
      }

      id = R.id.tvCashOnDeliveryCost;
      MaterialTextView tvCashOnDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOnDeliveryCost == null) {
        break missingId;
      }

      id = R.id.tvCashOnDeliveryForPackageLabel;
      MaterialTextView tvCashOnDeliveryForPackageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOnDeliveryForPackageLabel == null) {
        break missingId;
      }

      id = R.id.tvPackageInsuranceCost;
      MaterialTextView tvPackageInsuranceCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageInsuranceCost == null) {
        break missingId;
      }

      id = R.id.tvPackageInsuranceLabel;
      MaterialTextView tvPackageInsuranceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageInsuranceLabel == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ContainerC2cExtraServicesBinding((LinearLayout) rootView,
          containerCashOnDeliveryService, containerInsuranceService, ivCashOnDeliveryForPackage,
          ivPackageInsurance, tvCashOnDeliveryCost, tvCashOnDeliveryForPackageLabel,
          tvPackageInsuranceCost, tvPackageInsuranceLabel, vDivider);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
