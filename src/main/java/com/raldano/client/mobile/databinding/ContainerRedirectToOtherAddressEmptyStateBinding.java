/*
 * Exposes the ConstraintLayout root and four required children of the
 * container_redirect_to_other_address_empty_state layout as final fields. Callers either inflate
 * the layout, which then goes through bind, or call bind on a root they already hold. bind checks
 * the children in a fixed order, button, image, then the two text views. It builds the binding
 * only after all four are found, and throws a NullPointerException naming the first missing one.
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

import com.google.android.material.button.MaterialButton;
import com.raldano.client.mobile.R;

public final class ContainerRedirectToOtherAddressEmptyStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddNewAddress;

  @NonNull
  public final ImageView ivMapPin;

  @NonNull
  public final TextView tvEmptyStateDescriptionPartOne;

  @NonNull
  public final TextView tvEmptyStateDescriptionPartTwo;

  public ContainerRedirectToOtherAddressEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddNewAddress, @NonNull ImageView ivMapPin,
      @NonNull TextView tvEmptyStateDescriptionPartOne,
      @NonNull TextView tvEmptyStateDescriptionPartTwo) {
    this.rootView = rootView;
    this.btnAddNewAddress = btnAddNewAddress;
    this.ivMapPin = ivMapPin;
    this.tvEmptyStateDescriptionPartOne = tvEmptyStateDescriptionPartOne;
    this.tvEmptyStateDescriptionPartTwo = tvEmptyStateDescriptionPartTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerRedirectToOtherAddressEmptyStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerRedirectToOtherAddressEmptyStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent.
    // Attaching, if requested, happens separately below.
    View root = inflater.inflate(R.layout.container_redirect_to_other_address_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerRedirectToOtherAddressEmptyStateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Only the first failure is reported. If both description text views are missing, id still
    // holds R.id.tvEmptyStateDescriptionPartOne when the break runs, because the second lookup
    // never executes.
    missingId: {
      id = R.id.btnAddNewAddress;
      MaterialButton btnAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewAddress == null) {
        break missingId;
      }

      id = R.id.ivMapPin;
      ImageView ivMapPin = ViewBindings.findChildViewById(rootView, id);
      if (ivMapPin == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateDescriptionPartOne;
      TextView tvEmptyStateDescriptionPartOne = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateDescriptionPartOne == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateDescriptionPartTwo;
      TextView tvEmptyStateDescriptionPartTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateDescriptionPartTwo == null) {
        break missingId;
      }

      // The cast succeeds only if the root passed to bind is a ConstraintLayout. Binding a root of
      // another type throws ClassCastException even when every child is present.
      return new ContainerRedirectToOtherAddressEmptyStateBinding((ConstraintLayout) rootView,
          btnAddNewAddress, ivMapPin, tvEmptyStateDescriptionPartOne, tvEmptyStateDescriptionPartTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name of whichever id caused the
    // break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
