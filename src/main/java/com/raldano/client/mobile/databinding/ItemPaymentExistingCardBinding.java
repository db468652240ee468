/*
 * Binds the item_payment_existing_card layout: a ConstraintLayout root with an image and two text
 * views that bind looks up by id. Both inflate methods end in bind, and bind either returns a
 * complete object or throws naming the first id it could not find.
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

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

/**
 * Each field is final and set once in the constructor, so a binding stays tied to the view tree it
 * was made from.
 */
public final class ItemPaymentExistingCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectedStatus;

  @NonNull
  public final MaterialTextView tvCardHolderName;

  @NonNull
  public final MaterialTextView tvCardNumberMask;

  public ItemPaymentExistingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectedStatus, @NonNull MaterialTextView tvCardHolderName,
      @NonNull MaterialTextView tvCardNumberMask) {
    this.rootView = rootView;
    this.ivSelectedStatus = ivSelectedStatus;
    this.tvCardHolderName = tvCardHolderName;
    this.tvCardNumberMask = tvCardNumberMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentExistingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentExistingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and done separately so bind sees the inflated root, not the
    // parent; a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_payment_existing_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentExistingCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run ivSelectedStatus, tvCardHolderName, tvCardNumberMask; the first one that comes
    // back null leaves id set to it and skips to the throw.
    missingId: {
      id = R.id.ivSelectedStatus;
      ImageView ivSelectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedStatus == null) {
        break missingId;
      }

      id = R.id.tvCardHolderName;
      MaterialTextView tvCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHolderName == null) {
        break missingId;
      }

      id = R.id.tvCardNumberMask;
      MaterialTextView tvCardNumberMask = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberMask == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new ItemPaymentExistingCardBinding((ConstraintLayout) rootView, ivSelectedStatus,
          tvCardHolderName, tvCardNumberMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
