/*
 * Gives typed access to the toolbar_c2c layout: a ConstraintLayout root holding a back arrow, a
 * close icon and a title. inflate produces the view tree and delegates to bind. bind searches for
 * the three children in the order arrow, close, title, and builds the holder only if all of them
 * exist. A missing child ends the search with an exception naming it.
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

public final class ToolbarC2cBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowGoBackToolbar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  public ToolbarC2cBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowGoBackToolbar, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrowGoBackToolbar = ivArrowGoBackToolbar;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarC2cBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarC2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here whatever the caller asks. parent only supplies layout params,
    // and the root is added to it afterwards when requested.
    View root = inflater.inflate(R.layout.toolbar_c2c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarC2cBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Each id is set before its lookup, so leaving the block carries the failing id. If ivClose
    // and tvTitle are both absent, the exception names ivClose.
    missingId: {
      id = R.id.ivArrowGoBackToolbar;
      ImageView ivArrowGoBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowGoBackToolbar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after all
      // three children were found.
      return new ToolbarC2cBinding((ConstraintLayout) rootView, ivArrowGoBackToolbar, ivClose,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
