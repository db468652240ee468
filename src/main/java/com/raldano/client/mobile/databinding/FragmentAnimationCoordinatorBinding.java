/*
 * Gives typed access to a coordinator layout whose root is a MotionLayout holding four fragment
 * containers, a floating button, a horizontal guideline and an animated toolbar. inflate builds
 * the tree from fragment_animation_coordinator and passes it to bind. bind finds each child in a
 * fixed order and only then constructs the binding, whose getRoot returns the MotionLayout itself.
 * The first child that cannot be found aborts binding with an exception naming that id.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.raldano.client.mobile.R;

public final class FragmentAnimationCoordinatorBinding implements ViewBinding {
  /**
   * Root MotionLayout, returned unchanged by getRoot, so a caller driving transitions works on
   * this same instance.
   */
  public final MotionLayout rootView_;

  @NonNull
  public final FragmentContainerView backgroundContent;

  @NonNull
  public final FragmentContainerView bottomContent;

  @NonNull
  public final MaterialButton btnFloating;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final FragmentContainerView overlayContent;

  @NonNull
  public final FragmentContainerView rightSideContent;

  @NonNull
  public final ToolbarAnimatedLayoutBinding toolbar;

  public FragmentAnimationCoordinatorBinding(MotionLayout rootView,
      FragmentContainerView backgroundContent,
      FragmentContainerView bottomContent, MaterialButton btnFloating,
      Guideline horizontalGuideline, FragmentContainerView overlayContent,
      FragmentContainerView rightSideContent,
      ToolbarAnimatedLayoutBinding toolbar) {
    this.rootView_ = rootView;
    this.backgroundContent = backgroundContent;
    this.bottomContent = bottomContent;
    this.btnFloating = btnFloating;
    this.horizontalGuideline = horizontalGuideline;
    this.overlayContent = overlayContent;
    this.rightSideContent = rightSideContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAnimationCoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnimationCoordinatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; when attachToParent is true it must be non-null,
    // or the addView call below throws.
    View root = inflater.inflate(R.layout.fragment_animation_coordinator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnimationCoordinatorBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, and id still holds the id that failed for the
    // message below.
    missingId: {
      id = R.id.backgroundContent;
      FragmentContainerView backgroundContent = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContent == null) {
        break missingId;
      }

      id = R.id.bottomContent;
      FragmentContainerView bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.btnFloating;
      MaterialButton btnFloating = ViewBindings.findChildViewById(rootView, id);
      if (btnFloating == null) {
        break missingId;
      }

      // The guideline is looked up like any other child, so the layout must give it this id or
      // bind fails, even though it is only a layout helper.
      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.overlayContent;
      FragmentContainerView overlayContent = ViewBindings.findChildViewById(rootView, id);
      if (overlayContent == null) {
        break missingId;
      }

      id = R.id.rightSideContent;
      FragmentContainerView rightSideContent = ViewBindings.findChildViewById(rootView, id);
      if (rightSideContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar is wrapped in a nested binding; the other six children are stored as the
      // raw views found.
      ToolbarAnimatedLayoutBinding binding_toolbar = ToolbarAnimatedLayoutBinding.bind(toolbar);

      // The cast requires the root to be a MotionLayout; a layout with another root type fails
      // here with ClassCastException.
      return new FragmentAnimationCoordinatorBinding((MotionLayout) rootView, backgroundContent,
          bottomContent, btnFloating, horizontalGuideline, overlayContent, rightSideContent,
          binding_toolbar);
    }
    // Lookups run in field order and stop at the first null. So if both overlayContent and the
    // toolbar were absent, only overlayContent would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
