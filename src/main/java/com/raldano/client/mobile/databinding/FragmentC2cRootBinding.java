/*
 * Holds typed references to the fragment_c2c_root layout: a steps container, a subtotal block, a
 * toolbar and a FragmentContainerView. inflate builds the tree and passes its root to bind, which
 * looks up each child by ID and throws if any one is absent. Three of the four fields are nested
 * bindings over included layouts; only navFragment is a plain view.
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

public final class FragmentC2cRootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CreateC2cStepsContainerBinding c2cStepsContainer;

  @NonNull
  public final ContainerPriceContinueBinding layoutSubtotal;

  /**
   * Host view for child fragments; this binding only holds the reference and does not manage what
   * is placed in it.
   */
  @NonNull
  public final FragmentContainerView navFragment;

  @NonNull
  public final ToolbarC2cBinding toolbar;

  public FragmentC2cRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull CreateC2cStepsContainerBinding c2cStepsContainer,
      @NonNull ContainerPriceContinueBinding layoutSubtotal,
      @NonNull FragmentContainerView navFragment, @NonNull ToolbarC2cBinding toolbar) {
    this.rootView = rootView;
    this.c2cStepsContainer = c2cStepsContainer;
    this.layoutSubtotal = layoutSubtotal;
    this.navFragment = navFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentC2cRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentC2cRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root; attaching
    // happens separately when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_c2c_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentC2cRootBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    View view;
    missingId: {
      id = R.id.c2cStepsContainer;
      // Lookups run in field order, and the first missing ID stops the sequence, so later views
      // are never checked.
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      CreateC2cStepsContainerBinding c2cStepsContainer = CreateC2cStepsContainerBinding.bind(view);

      id = R.id.layoutSubtotal;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      ContainerPriceContinueBinding layoutSubtotal = ContainerPriceContinueBinding.bind(view);

      id = R.id.navFragment;
      FragmentContainerView navFragment = ViewBindings.findChildViewById(rootView, id);
      if (navFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      ToolbarC2cBinding toolbar = ToolbarC2cBinding.bind(view);

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentC2cRootBinding((ConstraintLayout) rootView, c2cStepsContainer,
          layoutSubtotal, navFragment, toolbar);
    }
    // Reached only through a break, with id naming the first absent view; for example, a missing
    // navFragment is reported even if toolbar is missing too.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
