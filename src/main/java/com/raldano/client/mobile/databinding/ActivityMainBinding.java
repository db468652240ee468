/*
 * Binds the main activity layout to typed fields. inflate() creates the view tree, and bind()
 * looks up the two ComposeViews and the fragment container by id. bind() fails with a
 * NullPointerException naming the first view it cannot find, and the layout root must be a
 * ConstraintLayout.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.AppResources;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView cvLoading;

  @NonNull
  public final ComposeView cvSnackbar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView cvLoading,
      @NonNull ComposeView cvSnackbar, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.cvLoading = cvLoading;
    this.cvSnackbar = cvSnackbar;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the new tree is left unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and only
    // when requested.
    View root = inflater.inflate(AppResources.layout.activity_main, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the view just
    // looked up. For example, if cvLoading is found but cvSnackbar is not, the error names
    // cvSnackbar's resource.
    missingId: {
      id = AppResources.id.cvLoading;
      ComposeView cvLoading = ViewBindings.findChildViewById(rootView, id);
      if (cvLoading == null) {
        break missingId;
      }

      id = AppResources.id.cvSnackbar;
      ComposeView cvSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (cvSnackbar == null) {
        break missingId;
      }

      id = AppResources.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, cvLoading, cvSnackbar,
          navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
