/*
 * Binds the toolbar_animated_layout tree, whose root is a MotionLayout, to typed fields for its
 * arrow image, title text and two background views. inflate loads the layout and calls bind. bind
 * finds each child by id and uses the root itself as the toolbar container instead of searching
 * for it. If a required child is missing, bind throws with that child's resource name. Otherwise
 * it returns a holder whose final fields keep those views for the holder's lifetime.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

public final class ToolbarAnimatedLayoutBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final ImageView ivAnimatedArrow;

  /**
   * When the holder comes from bind, this is the same object as rootView. Only a direct
   * constructor call could pair two different layouts here.
   */
  @NonNull
  public final MotionLayout mlToolbarContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundAnimatedArrow;

  @NonNull
  public final View vBackgroundToolbar;

  /**
   * The constructor takes the root and the container as separate arguments and checks neither.
   * bind passes the one root view for both.
   */
  public ToolbarAnimatedLayoutBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView ivAnimatedArrow, @NonNull MotionLayout mlToolbarContainer,
      @NonNull TextView tvTitle, @NonNull View vBackgroundAnimatedArrow,
      @NonNull View vBackgroundToolbar) {
    this.rootView = rootView;
    this.ivAnimatedArrow = ivAnimatedArrow;
    this.mlToolbarContainer = mlToolbarContainer;
    this.tvTitle = tvTitle;
    this.vBackgroundAnimatedArrow = vBackgroundAnimatedArrow;
    this.vBackgroundToolbar = vBackgroundToolbar;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAnimatedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAnimatedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. parent is used for layout params, and attaching waits
    // for the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_animated_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAnimatedLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.ivAnimatedArrow;
      ImageView ivAnimatedArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimatedArrow == null) {
        break missingId;
      }

      // This view is not looked up; the root is cast directly. So a root that is not a
      // MotionLayout throws ClassCastException right after ivAnimatedArrow is found, before
      // tvTitle or the background views are checked.
      MotionLayout mlToolbarContainer = (MotionLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBackgroundAnimatedArrow;
      View vBackgroundAnimatedArrow = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundAnimatedArrow == null) {
        break missingId;
      }

      id = R.id.vBackgroundToolbar;
      // Searches only below the root. If both background views are absent, the break at
      // vBackgroundAnimatedArrow comes first, so only that name is reported.
      View vBackgroundToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundToolbar == null) {
        break missingId;
      }

      return new ToolbarAnimatedLayoutBinding((MotionLayout) rootView, ivAnimatedArrow,
          mlToolbarContainer, tvTitle, vBackgroundAnimatedArrow, vBackgroundToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
