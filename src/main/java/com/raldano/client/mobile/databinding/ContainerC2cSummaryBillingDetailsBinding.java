/*
 * Wraps the inflated container_c2c_summary_billing_details layout so callers reach its root
 * ConstraintLayout, two nested item bindings and a service icon through final fields. Both inflate
 * overloads inflate the layout and pass the root to bind, which finds each child by ID and then
 * calls the constructor. bind also works on a view that was inflated elsewhere. All fields are set
 * once in the constructor and are never reassigned.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

public final class ContainerC2cSummaryBillingDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a nested binding rather than a bare view. bind builds it from the child found under
   * R.id.containerBusiness, and the business block's own views are reached through it.
   */
  @NonNull
  public final ItemBillingBusinessBinding containerBusiness;

  @NonNull
  public final ItemBillingIndividualBinding containerIndividual;

  @NonNull
  public final ImageView ivServiceIcon;

  public ContainerC2cSummaryBillingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemBillingBusinessBinding containerBusiness,
      @NonNull ItemBillingIndividualBinding containerIndividual, @NonNull ImageView ivServiceIcon) {
    this.rootView = rootView;
    this.containerBusiness = containerBusiness;
    this.containerIndividual = containerIndividual;
    this.ivServiceIcon = ivServiceIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerC2cSummaryBillingDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerC2cSummaryBillingDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can derive
    // layout parameters from it, and attaching happens below. If attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.container_c2c_summary_billing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerC2cSummaryBillingDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.containerBusiness;
      View containerBusiness = ViewBindings.findChildViewById(rootView, id);
      if (containerBusiness == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. If it throws, this bind ends before
      // containerIndividual or ivServiceIcon is checked.
      ItemBillingBusinessBinding binding_containerBusiness = ItemBillingBusinessBinding.bind(containerBusiness);

      id = R.id.containerIndividual;
      View containerIndividual = ViewBindings.findChildViewById(rootView, id);
      if (containerIndividual == null) {
        break missingId;
      }
      ItemBillingIndividualBinding binding_containerIndividual = ItemBillingIndividualBinding.bind(containerIndividual);

      id = R.id.ivServiceIcon;
      ImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other type throws
      // ClassCastException here, even after all three lookups have succeeded.
      return new ContainerC2cSummaryBillingDetailsBinding((ConstraintLayout) rootView,
          binding_containerBusiness, binding_containerIndividual, ivServiceIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
