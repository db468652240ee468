/*
 * Gives typed access to the fragment_splash layout: a ConstraintLayout root with a guideline, two
 * image views and a title text. Both inflate overloads end in bind, which looks up the four ids in
 * order and throws with the first missing one's resource name; otherwise it builds the binding
 * around the cast root.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper view, but it is required here like the visible views,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final MaterialTextView mtvTitle;

  /**
   * Held as an ImageView, so the view under vRedSplashscreen must be one, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView vRedSplashscreen;

  public FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glMiddle,
      @NonNull ImageView ivLogo, @NonNull MaterialTextView mtvTitle,
      @NonNull ImageView vRedSplashscreen) {
    this.rootView = rootView;
    this.glMiddle = glMiddle;
    this.ivLogo = ivLogo;
    this.mtvTitle = mtvTitle;
    this.vRedSplashscreen = vRedSplashscreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done separately so that the call returns
    // the layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The first null breaks out with id left at that lookup. For example, a missing mtvTitle
    // leaves id at R.id.mtvTitle after glMiddle and ivLogo were found.
    missingId: {
      id = R.id.glMiddle;
      Guideline glMiddle = ViewBindings.findChildViewById(rootView, id);
      if (glMiddle == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.mtvTitle;
      MaterialTextView mtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle == null) {
        break missingId;
      }

      id = R.id.vRedSplashscreen;
      ImageView vRedSplashscreen = ViewBindings.findChildViewById(rootView, id);
      if (vRedSplashscreen == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, and this cast runs only after all four children are
      // found.
      return new FragmentSplashBinding((ConstraintLayout) rootView, glMiddle, ivLogo, mtvTitle,
          vRedSplashscreen);
    }
    // Converts the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
