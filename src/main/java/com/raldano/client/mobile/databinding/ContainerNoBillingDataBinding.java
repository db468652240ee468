/*
 * Binds the ConstraintLayout from container_no_billing_data, exposing its add-address button,
 * image and two text labels as typed fields. Either inflate overload produces the view and passes
 * it to bind. bind checks the four children in declaration order and either returns the binding or
 * throws NullPointerException naming the first missing ID.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class ContainerNoBillingDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddNewAddress;

  @NonNull
  public final ImageView ivBilling;

  @NonNull
  public final MaterialTextView tvNoBillingDescription;

  @NonNull
  public final MaterialTextView tvNoBillingLabel;

  public ContainerNoBillingDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddNewAddress, @NonNull ImageView ivBilling,
      @NonNull MaterialTextView tvNoBillingDescription,
      @NonNull MaterialTextView tvNoBillingLabel) {
    this.rootView = rootView;
    this.btnAddNewAddress = btnAddNewAddress;
    this.ivBilling = ivBilling;
    this.tvNoBillingDescription = tvNoBillingDescription;
    this.tvNoBillingLabel = tvNoBillingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerNoBillingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerNoBillingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply to the root,
    // while inflate still returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.container_no_billing_data, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: with attachToParent true and parent null, this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerNoBillingDataBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces per-view exceptions: any failed lookup jumps past the return to the
    // single throw after the block.
    missingId: {
      id = R.id.btnAddNewAddress;
      MaterialButton btnAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewAddress == null) {
        break missingId;
      }

      id = R.id.ivBilling;
      ImageView ivBilling = ViewBindings.findChildViewById(rootView, id);
      if (ivBilling == null) {
        break missingId;
      }

      id = R.id.tvNoBillingDescription;
      MaterialTextView tvNoBillingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBillingDescription == null) {
        break missingId;
      }

      id = R.id.tvNoBillingLabel;
      MaterialTextView tvNoBillingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBillingLabel == null) {
        break missingId;
      }

      // The root's type is checked only here, after all four children are found, so a wrong root
      // class surfaces as ClassCastException only when every ID resolves.
      return new ContainerNoBillingDataBinding((ConstraintLayout) rootView, btnAddNewAddress,
          ivBilling, tvNoBillingDescription, tvNoBillingLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
