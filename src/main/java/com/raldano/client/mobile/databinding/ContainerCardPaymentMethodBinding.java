/*
 * Binds the container_card_payment_method layout, whose root is a NestedScrollView, to its
 * payment-method list and its title text view. inflate builds the view tree and hands the root to
 * bind. bind looks up both children by id and either returns a binding holding them or throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class ContainerCardPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final MaterialTextView tvTitleChooseMethodLabel;

  public ContainerCardPaymentMethodBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvPaymentMethods,
      @NonNull MaterialTextView tvTitleChooseMethodLabel) {
    this.rootView = rootView;
    this.rvPaymentMethods = rvPaymentMethods;
    this.tvTitleChooseMethodLabel = tvTitleChooseMethodLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerCardPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerCardPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the returned view is the layout root;
    // addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.container_card_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerCardPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id left at that view's id. rvPaymentMethods is
    // checked first, so if both views are absent the message names it.
    missingId: {
      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.tvTitleChooseMethodLabel;
      MaterialTextView tvTitleChooseMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChooseMethodLabel == null) {
        break missingId;
      }

      // The root's type is not checked until this cast; a root of another type throws
      // ClassCastException instead of the missing-id error.
      return new ContainerCardPaymentMethodBinding((NestedScrollView) rootView, rvPaymentMethods,
          tvTitleChooseMethodLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
