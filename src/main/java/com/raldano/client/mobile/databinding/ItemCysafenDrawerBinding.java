/*
 * Gives typed access to the eight child views of the item_cysafen_drawer layout. Callers either
 * use one of the two inflate methods, which both end in bind, or call bind directly on a view tree
 * they already have. bind looks up each view by id in field order and stops at the first one it
 * cannot find, so a binding is built only after all eight lookups succeed. Each binding keeps its
 * views in final fields and holds no other state.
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
 * Holds the views of item_cysafen_drawer. Instances come from bind only after every lookup
 * succeeded, so no field is null there; the constructor itself checks nothing.
 */
public final class ItemCysafenDrawerBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the given root to ConstraintLayout, so a root of any other
   * type fails with ClassCastException before a binding exists.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialTextView tvDeleteCysafen;

  @NonNull
  public final TextView tvCysafenStatus;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvSmallInformation;

  @NonNull
  public final View vGrayBackground;

  @NonNull
  public final View viewSeparatorTwo;

  public ItemCysafenDrawerBinding(ConstraintLayout rootView, ImageView ivFavorite,
      ImageView ivIcon, MaterialTextView tvDeleteCysafen,
      TextView tvCysafenStatus, TextView tvInformation,
      TextView tvSmallInformation, View vGrayBackground,
      View viewSeparatorTwo) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.ivIcon = ivIcon;
    this.tvDeleteCysafen = tvDeleteCysafen;
    this.tvCysafenStatus = tvCysafenStatus;
    this.tvInformation = tvInformation;
    this.tvSmallInformation = tvSmallInformation;
    this.vGrayBackground = vGrayBackground;
    this.viewSeparatorTwo = viewSeparatorTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCysafenDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCysafenDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root afterwards, so the returned view is the
    // item's own root whether or not it gets attached; a given parent still supplies its layout
    // params.
    View root = inflater.inflate(R.layout.item_cysafen_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCysafenDrawerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path; id is set before each
    // lookup, so after a break it still holds the id that was missing.
    missingId: {
      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDeleteCysafen;
      MaterialTextView tvDeleteCysafen = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCysafen == null) {
        break missingId;
      }

      id = R.id.tvCysafenStatus;
      TextView tvCysafenStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCysafenStatus == null) {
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

      id = R.id.vGrayBackground;
      View vGrayBackground = ViewBindings.findChildViewById(rootView, id);
      if (vGrayBackground == null) {
        break missingId;
      }

      id = R.id.viewSeparatorTwo;
      View viewSeparatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorTwo == null) {
        break missingId;
      }

      return new ItemCysafenDrawerBinding((ConstraintLayout) rootView, ivFavorite, ivIcon,
          tvDeleteCysafen, tvCysafenStatus, tvInformation, tvSmallInformation, vGrayBackground,
          viewSeparatorTwo);
    }
    // Example: if tvDeleteCysafen is absent, the first two lookups succeed and the third breaks
    // out with id equal to R.id.tvDeleteCysafen, so the message ends with a name such as
    // id/tvDeleteCysafen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
