/*
 * Holds typed references to the views of the fragment_language_dialog_box layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which can also take a tree inflated
 * elsewhere. bind looks up each child, wraps both included entries in separate
 * ContainerClickableInformationBinding objects, and passes all of them to the constructor, which
 * only stores them.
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

import com.raldano.client.mobile.R;

/**
 * Implementing ViewBinding lets callers hand getRoot to a dialog or container; all fields are
 * final and set once.
 */
public final class FragmentLanguageDialogBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both entries are bindings of the same included layout, so each holds its own separate set of
   * child views.
   */
  @NonNull
  public final ContainerClickableInformationBinding iclPrimaryLanguage;

  @NonNull
  public final ContainerClickableInformationBinding iclSecondaryLanguage;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView tvSelectLanguage;

  /**
   * Typed only as View, so callers get base View methods without a cast.
   */
  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewDraggable;

  /**
   * Stores references unchecked; bind is what makes sure each one exists.
   */
  public FragmentLanguageDialogBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerClickableInformationBinding iclPrimaryLanguage,
      @NonNull ContainerClickableInformationBinding iclSecondaryLanguage,
      @NonNull ImageView ivCloseDialog, @NonNull TextView tvSelectLanguage,
      @NonNull View viewBackground, @NonNull View viewDraggable) {
    this.rootView = rootView;
    this.iclPrimaryLanguage = iclPrimaryLanguage;
    this.iclSecondaryLanguage = iclSecondaryLanguage;
    this.ivCloseDialog = ivCloseDialog;
    this.tvSelectLanguage = tvSelectLanguage;
    this.viewBackground = viewBackground;
    this.viewDraggable = viewDraggable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static FragmentLanguageDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand lets a given parent supply layout params while bind
    // always gets the same tree.
    View root = inflater.inflate(R.layout.fragment_language_dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout, or the cast in the constructor call fails with
   * ClassCastException.
   */
  @NonNull
  public static FragmentLanguageDialogBoxBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing ends in an exception.
    int id;
    // Each failed lookup breaks out with id still naming the view just tried, which the code after
    // the block turns into the message.
    missingId: {
      id = R.id.iclPrimaryLanguage;
      View iclPrimaryLanguage = ViewBindings.findChildViewById(rootView, id);
      if (iclPrimaryLanguage == null) {
        break missingId;
      }
      // Built right after the lookup so the first included entry is wrapped before the next lookup
      // runs.
      ContainerClickableInformationBinding binding_iclPrimaryLanguage = ContainerClickableInformationBinding.bind(iclPrimaryLanguage);

      id = R.id.iclSecondaryLanguage;
      View iclSecondaryLanguage = ViewBindings.findChildViewById(rootView, id);
      if (iclSecondaryLanguage == null) {
        break missingId;
      }
      ContainerClickableInformationBinding binding_iclSecondaryLanguage = ContainerClickableInformationBinding.bind(iclSecondaryLanguage);

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.tvSelectLanguage;
      TextView tvSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLanguage == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.viewDraggable;
      View viewDraggable = ViewBindings.findChildViewById(rootView, id);
      if (viewDraggable == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new FragmentLanguageDialogBoxBinding((ConstraintLayout) rootView,
          binding_iclPrimaryLanguage, binding_iclSecondaryLanguage, ivCloseDialog, tvSelectLanguage,
          viewBackground, viewDraggable);
    }
    // Converts the id to its resource name, so a missing viewDraggable yields a message ending in
    // ":id/viewDraggable".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
