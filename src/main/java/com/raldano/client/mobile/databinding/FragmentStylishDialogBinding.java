/*
 * Binds the stylish dialog fragment layout to typed fields for its buttons, images, texts and
 * plain views. inflate() builds the view tree, and bind() resolves ten ids in a fixed order.
 * bind() stops at the first missing id with a NullPointerException that names it, and the layout
 * root must be a ConstraintLayout.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.raldano.client.mobile.AppResources;

public final class FragmentStylishDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOption1;

  @NonNull
  public final MaterialButton btnOption2;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llOptionButtons;

  /**
   * Typed only as View, so widget-specific methods need a cast; the same holds for viewBackground
   * and viewDraggable.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewDraggable;

  public FragmentStylishDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOption1, @NonNull MaterialButton btnOption2,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llOptionButtons, @NonNull View space, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull View viewBackground, @NonNull View viewDraggable) {
    this.rootView = rootView;
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.ivCloseDialog = ivCloseDialog;
    this.ivIcon = ivIcon;
    this.llOptionButtons = llOptionButtons;
    this.space = space;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
    this.viewDraggable = viewDraggable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStylishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStylishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching waits for the check below.
    View root = inflater.inflate(AppResources.layout.fragment_stylish_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStylishDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order below, and each break skips the return with id still holding the id
    // just tried. For example, if every view through ivIcon is found but llOptionButtons is
    // absent, id is AppResources.id.llOptionButtons and its resource name appears in the message.
    missingId: {
      id = AppResources.id.btnOption1;
      MaterialButton btnOption1 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption1 == null) {
        break missingId;
      }

      id = AppResources.id.btnOption2;
      MaterialButton btnOption2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption2 == null) {
        break missingId;
      }

      id = AppResources.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = AppResources.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = AppResources.id.llOptionButtons;
      LinearLayout llOptionButtons = ViewBindings.findChildViewById(rootView, id);
      if (llOptionButtons == null) {
        break missingId;
      }

      id = AppResources.id.space;
      // A null result fails binding even though space is a plain View, because every id in this
      // method is required.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = AppResources.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = AppResources.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = AppResources.id.viewDraggable;
      View viewDraggable = ViewBindings.findChildViewById(rootView, id);
      if (viewDraggable == null) {
        break missingId;
      }

      // All ten views were found; the cast of rootView throws ClassCastException if the layout
      // root is of some other type.
      return new FragmentStylishDialogBinding((ConstraintLayout) rootView, btnOption1, btnOption2,
          ivCloseDialog, ivIcon, llOptionButtons, space, tvMessage, tvTitle, viewBackground,
          viewDraggable);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
