/*
 * Binds the item_selected_cysafen layout: a ConstraintLayout root with an icon, a separator and
 * three text views. inflate produces the root and bind turns it into this object, throwing with
 * the resource name of the first id that has no view.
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

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

/**
 * Holds the five child views of item_selected_cysafen. btnSelectOther is typed MaterialTextView,
 * so the layout element with that id must be one or bind throws ClassCastException.
 */
public final class ItemSelectedCysafenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnSelectOther;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Held as plain View, so any view class may carry this id.
   */
  @NonNull
  public final View separator;

  /**
   * Plain TextView, so a MaterialTextView or any other TextView subclass in the layout also fits
   * this field.
   */
  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvSmallInformation;

  public ItemSelectedCysafenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btnSelectOther, @NonNull ImageView ivIcon, @NonNull View separator,
      @NonNull TextView tvInformation, @NonNull TextView tvSmallInformation) {
    this.rootView = rootView;
    this.btnSelectOther = btnSelectOther;
    this.ivIcon = ivIcon;
    this.separator = separator;
    this.tvInformation = tvInformation;
    this.tvSmallInformation = tvSmallInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedCysafenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so nothing is attached and no container
    // layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedCysafenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root; attaching happens just
    // below, which fails with NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_selected_cysafen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedCysafenBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // btnSelectOther is checked first, then ivIcon, separator, tvInformation and
    // tvSmallInformation; when several ids are missing the message names the earliest of these.
    missingId: {
      id = R.id.btnSelectOther;
      MaterialTextView btnSelectOther = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectOther == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvInformation;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tvSmallInformation;
      TextView tvSmallInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallInformation == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast fails with ClassCastException
      // unless the given view is a ConstraintLayout.
      return new ItemSelectedCysafenBinding((ConstraintLayout) rootView, btnSelectOther, ivIcon,
          separator, tvInformation, tvSmallInformation);
    }
    // Runs only after a break, where id is the failed lookup; the NullPointerException carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
