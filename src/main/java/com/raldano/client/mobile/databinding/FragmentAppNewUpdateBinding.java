/*
 * Binds the three views of the app-update screen, an image, a title text and an update button, to
 * final fields under a ConstraintLayout root. inflate builds fragment_app_new_update and passes it
 * to bind, which looks up the children in order and throws on the first one missing.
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

public final class FragmentAppNewUpdateBinding implements ViewBinding {
  public final ConstraintLayout rootView_;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final TextView tvUpdateTitle;

  public FragmentAppNewUpdateBinding(ConstraintLayout rootView,
      MaterialButton btnUpdate, ImageView ivUpdate,
      TextView tvUpdateTitle) {
    this.rootView_ = rootView;
    this.btnUpdate = btnUpdate;
    this.ivUpdate = ivUpdate;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAppNewUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppNewUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_app_new_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppNewUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If both ivUpdate and tvUpdateTitle were missing, only
    // ivUpdate would be reported, because the break skips the later checks.
    missingId: {
      id = R.id.btnUpdate;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ivUpdate;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.tvUpdateTitle;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // The constructor runs only after all three lookups succeed, and the cast requires a
      // ConstraintLayout root or throws ClassCastException.
      return new FragmentAppNewUpdateBinding((ConstraintLayout) rootView, btnUpdate, ivUpdate,
          tvUpdateTitle);
    }
    // The id is turned back into its resource name so the exception says which view the layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
