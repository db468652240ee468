/*
 * Wraps the toolbar layout, a ConstraintLayout root with a back-arrow image and a title text, in a
 * holder with typed final fields. inflate loads the layout and passes the root to bind. bind finds
 * both children by id and throws, naming the first one absent, before any holder exists.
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

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowGoBackToolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Unlike the other fields, rootView comes last in the argument list. The call in bind follows
   * this order, so any new call must too, or the types will not line up.
   */
  public ToolbarBinding(@NonNull ImageView ivArrowGoBackToolbar, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivArrowGoBackToolbar = ivArrowGoBackToolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation with attachToParent false. A true flag with a null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.ivArrowGoBackToolbar;
      ImageView ivArrowGoBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowGoBackToolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarBinding(ivArrowGoBackToolbar, tvTitle, (ConstraintLayout) rootView);
    }
    // The message is built from the id that was current at the break: ivArrowGoBackToolbar if it
    // is missing, and tvTitle only when the arrow was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
