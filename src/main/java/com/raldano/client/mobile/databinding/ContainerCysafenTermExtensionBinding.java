/*
 * Gives typed access to the container_cysafen_term_extension layout: a ConstraintLayout root and
 * seven views beneath it, among them a second ConstraintLayout and two plain Views. The inflate
 * overloads produce the root view and defer to bind. bind finds each child by ID and feeds them to
 * the constructor in that constructor's own parameter order, or throws with the name of the first
 * ID that has no match.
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

/**
 * Holds the views of the container_cysafen_term_extension layout. All fields must be found for
 * bind to succeed.
 */
public final class ContainerCysafenTermExtensionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDisabledOverlay;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivExtensionTime;

  @NonNull
  public final TextView tvEligibility;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final View vDisabledBackground;

  @NonNull
  public final View vGrayBackground;

  /**
   * Parameters do not follow field order: the two plain Views come first and the root and
   * clDisabledOverlay last, so swapping the two View arguments, or the two ConstraintLayout ones,
   * would still compile yet wire the wrong views.
   */
  public ContainerCysafenTermExtensionBinding(@NonNull View vDisabledBackground,
      @NonNull View vGrayBackground, @NonNull ImageView ivArrow,
      @NonNull ImageView ivExtensionTime, @NonNull TextView tvEligibility,
      @NonNull TextView tvInformation, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDisabledOverlay) {
    this.rootView = rootView;
    this.clDisabledOverlay = clDisabledOverlay;
    this.ivArrow = ivArrow;
    this.ivExtensionTime = ivExtensionTime;
    this.tvEligibility = tvEligibility;
    this.tvInformation = tvInformation;
    this.vDisabledBackground = vDisabledBackground;
    this.vGrayBackground = vGrayBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerCysafenTermExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attaching, so the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerCysafenTermExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind later casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.container_cysafen_term_extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerCysafenTermExtensionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // clDisabledOverlay is a ConstraintLayout found below the root and distinct from rootView,
      // so unlike the root it needs its own lookup and null check.
      id = R.id.clDisabledOverlay;
      ConstraintLayout clDisabledOverlay = ViewBindings.findChildViewById(rootView, id);
      if (clDisabledOverlay == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivExtensionTime;
      ImageView ivExtensionTime = ViewBindings.findChildViewById(rootView, id);
      if (ivExtensionTime == null) {
        break missingId;
      }

      id = R.id.tvEligibility;
      TextView tvEligibility = ViewBindings.findChildViewById(rootView, id);
      if (tvEligibility == null) {
        break missingId;
      }

      id = R.id.tvInformation;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      // The declared type is plain View, so a view of any class carrying this ID satisfies the
      // lookup.
      id = R.id.vDisabledBackground;
      View vDisabledBackground = ViewBindings.findChildViewById(rootView, id);
      if (vDisabledBackground == null) {
        break missingId;
      }

      id = R.id.vGrayBackground;
      View vGrayBackground = ViewBindings.findChildViewById(rootView, id);
      if (vGrayBackground == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point rather than a missing-view error.
      return new ContainerCysafenTermExtensionBinding(vDisabledBackground, vGrayBackground,
          ivArrow, ivExtensionTime, tvEligibility, tvInformation, (ConstraintLayout) rootView,
          clDisabledOverlay);
    }
    // Example: if every lookup up to tvInformation succeeds and vDisabledBackground is absent, id
    // equals R.id.vDisabledBackground here and vGrayBackground is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
