/*
 * Binds the app_update_mandatory_layout views by ID into one immutable holder: both inflate
 * overloads build the tree and pass its root to bind, which finds the button, image and title and
 * fails with a NullPointerException naming the first missing ID.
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

public final class AppUpdateMandatoryLayoutBinding implements ViewBinding {
  
  public final ConstraintLayout rootView;
  
  @NonNull
  public final MaterialButton btnUpdate;
  
  @NonNull
  public final ImageView ivUpdate;
  
  @NonNull
  public final TextView tvUpdateTitle;
  
  @NonNull
  public static AppUpdateMandatoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static AppUpdateMandatoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false even when a parent is given, so the parent
    // still supplies layout parameters but the call returns the new root rather than the parent;
    // attaching is then done by hand, which is why parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.app_update_mandatory_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public AppUpdateMandatoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUpdate, @NonNull ImageView ivUpdate,
      @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.ivUpdate = ivUpdate;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @NonNull
  public static AppUpdateMandatoryLayoutBinding bind(@NonNull View rootView) {
      int id;
      // Each lookup first stores its ID in id, so breaking out of this block leaves the ID of the
      // view that was not found for the error message below.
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AppUpdateMandatoryLayoutBinding((ConstraintLayout) rootView, btnUpdate, ivUpdate,
          tvUpdateTitle);
      }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
