/*
 * Binds the container_empty_state layout: a ConstraintLayout root plus a MaterialButton, an
 * ImageView and two TextViews found beneath it. Inflation goes through the three-argument inflate,
 * which creates the root unattached, attaches it only on request and then calls bind. bind
 * resolves the four children by ID in sequence and either builds the binding or throws for the
 * first absent one.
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

/**
 * All five fields are final and set once in the constructor, so one binding matches one inflated
 * tree; inflating again yields a separate binding.
 */
public final class ContainerEmptyStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddNewEmptyState;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final TextView tvDescriptionEmptyState;

  @NonNull
  public final TextView tvTitleEmptyState;

  public ContainerEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddNewEmptyState, @NonNull ImageView ivEmptyState,
      @NonNull TextView tvDescriptionEmptyState, @NonNull TextView tvTitleEmptyState) {
    this.rootView = rootView;
    this.btnAddNewEmptyState = btnAddNewEmptyState;
    this.ivEmptyState = ivEmptyState;
    this.tvDescriptionEmptyState = tvDescriptionEmptyState;
    this.tvTitleEmptyState = tvTitleEmptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_empty_state, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerEmptyStateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnAddNewEmptyState;
      // The generic lookup infers MaterialButton from this assignment, so a view with this ID of
      // another class fails with ClassCastException instead of breaking out.
      MaterialButton btnAddNewEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewEmptyState == null) {
        break missingId;
      }

      id = R.id.ivEmptyState;
      ImageView ivEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyState == null) {
        break missingId;
      }

      id = R.id.tvDescriptionEmptyState;
      TextView tvDescriptionEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionEmptyState == null) {
        break missingId;
      }

      id = R.id.tvTitleEmptyState;
      TextView tvTitleEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmptyState == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what lets every field be
      // marked @NonNull.
      return new ContainerEmptyStateBinding((ConstraintLayout) rootView, btnAddNewEmptyState,
          ivEmptyState, tvDescriptionEmptyState, tvTitleEmptyState);
    }
    // Example: with btnAddNewEmptyState and ivEmptyState present but tvDescriptionEmptyState
    // absent, id is R.id.tvDescriptionEmptyState here, so that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
