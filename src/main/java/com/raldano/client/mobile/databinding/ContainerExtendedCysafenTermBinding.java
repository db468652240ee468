/*
 * Wraps the container_extended_cysafen_term layout and four views below its root ConstraintLayout.
 * inflate creates the tree detached and attaches it only on request, then calls bind. bind casts
 * the root, resolves the four children by ID in order and builds the binding, or throws with the
 * name of the first ID it could not find.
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

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

/**
 * Holds the views of the container_extended_cysafen_term layout. Here rootView and clContainer
 * refer to the same ConstraintLayout.
 */
public final class ContainerExtendedCysafenTermBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivSelectedStatus;

  @NonNull
  public final TextView tvExpirationDay;

  /**
   * Declared as MaterialTextView, unlike the plain TextView fields, so the view with this ID must
   * be of that class for bind to succeed.
   */
  @NonNull
  public final MaterialTextView tvExtendedTimeAmount;

  @NonNull
  public final TextView tvFullPrice;

  /**
   * In bind's call the root arrives twice, once as rootView and once as clContainer; the
   * constructor itself just stores whatever it is given.
   */
  public ContainerExtendedCysafenTermBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivSelectedStatus,
      @NonNull TextView tvExpirationDay, @NonNull MaterialTextView tvExtendedTimeAmount,
      @NonNull TextView tvFullPrice) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivSelectedStatus = ivSelectedStatus;
    this.tvExpirationDay = tvExpirationDay;
    this.tvExtendedTimeAmount = tvExtendedTimeAmount;
    this.tvFullPrice = tvFullPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerExtendedCysafenTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerExtendedCysafenTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false the new root is returned; a non-null parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.container_extended_cysafen_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerExtendedCysafenTermBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-view check, and no id is set for it.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.ivSelectedStatus;
      // Lookups run in this fixed order, and the first one that returns null decides which ID the
      // error reports.
      ImageView ivSelectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedStatus == null) {
        break missingId;
      }

      id = R.id.tvExpirationDay;
      TextView tvExpirationDay = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDay == null) {
        break missingId;
      }

      id = R.id.tvExtendedTimeAmount;
      MaterialTextView tvExtendedTimeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendedTimeAmount == null) {
        break missingId;
      }

      id = R.id.tvFullPrice;
      TextView tvFullPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFullPrice == null) {
        break missingId;
      }

      // The same ConstraintLayout reference is passed as the first two arguments.
      return new ContainerExtendedCysafenTermBinding((ConstraintLayout) rootView, clContainer,
          ivSelectedStatus, tvExpirationDay, tvExtendedTimeAmount, tvFullPrice);
    }
    // Example: if ivSelectedStatus and tvExpirationDay are found but tvExtendedTimeAmount is not,
    // id still holds R.id.tvExtendedTimeAmount and tvFullPrice is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
