/*
 * Wraps the fragment_c2c_split_root layout: a ConstraintLayout root with three included sections,
 * each exposed through its own binding class, and a FragmentContainerView kept as a plain view.
 * inflate builds the tree and calls bind. bind resolves each id in turn, wraps the included
 * sections through their classes' bind methods, and throws a NullPointerException naming the first
 * absent id.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

public final class FragmentC2cSplitRootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Nested binding rather than a View: callers reach the included section's children through it.
   */
  @NonNull
  public final CreateC2cStepsSplitContainerBinding c2cStepsContainer;

  @NonNull
  public final ContainerPriceContinueBinding layoutSubtotal;

  /**
   * Kept as the raw container view, not wrapped in a binding.
   */
  @NonNull
  public final FragmentContainerView navFragment;

  @NonNull
  public final ToolbarC2cBinding toolbar;

  public FragmentC2cSplitRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull CreateC2cStepsSplitContainerBinding c2cStepsContainer,
      @NonNull ContainerPriceContinueBinding layoutSubtotal,
      @NonNull FragmentContainerView navFragment, @NonNull ToolbarC2cBinding toolbar) {
    this.rootLayout = rootView;
    this.c2cStepsContainer = c2cStepsContainer;
    this.layoutSubtotal = layoutSubtotal;
    this.navFragment = navFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentC2cSplitRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentC2cSplitRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be
    // non-null, since it receives addView below.
    View root = inflater.inflate(R.layout.fragment_c2c_split_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentC2cSplitRootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.c2cStepsContainer;
      View c2cStepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (c2cStepsContainer == null) {
        break missingId;
      }
      // Wrapped right after its null check, so the nested bind runs before layoutSubtotal is
      // looked up.
      CreateC2cStepsSplitContainerBinding binding_c2cStepsContainer = CreateC2cStepsSplitContainerBinding.bind(c2cStepsContainer);

      id = R.id.layoutSubtotal;
      View layoutSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubtotal == null) {
        break missingId;
      }
      ContainerPriceContinueBinding binding_layoutSubtotal = ContainerPriceContinueBinding.bind(layoutSubtotal);

      id = R.id.navFragment;
      FragmentContainerView navFragment = ViewBindings.findChildViewById(rootView, id);
      if (navFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarC2cBinding binding_toolbar = ToolbarC2cBinding.bind(toolbar);

      // The root fills only rootLayout here; a root that is not a ConstraintLayout fails with
      // ClassCastException even after all lookups passed.
      return new FragmentC2cSplitRootBinding((ConstraintLayout) rootView, binding_c2cStepsContainer,
          binding_layoutSubtotal, navFragment, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
