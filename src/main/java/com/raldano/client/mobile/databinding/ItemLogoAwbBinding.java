/*
 * Gives typed access to the five child views of the item_logo_awb layout, including a Guideline
 * and two MaterialTextViews, under a ConstraintLayout root. Both inflate methods end in bind,
 * which checks the ids in field order and builds the binding only when every one is found.
 * Otherwise it throws a NullPointerException naming the first missing id. A binding holds only
 * these final view references.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class ItemLogoAwbBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final MaterialTextView tvAwbNumber;

  @NonNull
  public final MaterialTextView tvCompanyName;

  @NonNull
  public final View vGrayBackground;

  public ItemLogoAwbBinding(ConstraintLayout rootView, Guideline guideline,
      ImageView ivLogo, MaterialTextView tvAwbNumber,
      MaterialTextView tvCompanyName, View vGrayBackground) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivLogo = ivLogo;
    this.tvAwbNumber = tvAwbNumber;
    this.tvCompanyName = tvCompanyName;
    this.vGrayBackground = vGrayBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogoAwbBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching, so the new root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogoAwbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_logo_awb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogoAwbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the message names the
      // earliest. For example, with both ivLogo and tvCompanyName absent, bind breaks at ivLogo
      // and reports only that id.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvAwbNumber;
      MaterialTextView tvAwbNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAwbNumber == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      MaterialTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.vGrayBackground;
      View vGrayBackground = ViewBindings.findChildViewById(rootView, id);
      if (vGrayBackground == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all five lookups have passed.
      return new ItemLogoAwbBinding((ConstraintLayout) rootView, guideline, ivLogo, tvAwbNumber,
          tvCompanyName, vGrayBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
