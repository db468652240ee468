/*
 * Gives typed access to the container_generic_info_details_awb_guest layout: a ConstraintLayout
 * root and four descendants, one ImageView, two MaterialTextViews and a plain View. The inflate
 * overloads create the tree and call bind. bind resolves the four IDs in sequence and either
 * constructs the binding or throws naming the first ID it could not find.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

/**
 * Beyond getRoot, its only methods are the static factories; callers work with the public fields
 * directly.
 */
public final class ContainerGenericInfoDetailsAwbGuestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfoBox;

  @NonNull
  public final MaterialTextView tvInfoMessage;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View vGrayBackgroundSender;

  public ContainerGenericInfoDetailsAwbGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInfoBox, @NonNull MaterialTextView tvInfoMessage,
      @NonNull MaterialTextView tvTitle, @NonNull View vGrayBackgroundSender) {
    this.rootView = rootView;
    this.ivInfoBox = ivInfoBox;
    this.tvInfoMessage = tvInfoMessage;
    this.tvTitle = tvTitle;
    this.vGrayBackgroundSender = vGrayBackgroundSender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerGenericInfoDetailsAwbGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so it stays detached and its root layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerGenericInfoDetailsAwbGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_generic_info_details_awb_guest, parent, false);
    // Attaching happens after inflation so that bind always receives the layout root; parent must
    // not be null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerGenericInfoDetailsAwbGuestBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivInfoBox;
      ImageView ivInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBox == null) {
        break missingId;
      }

      // The MaterialTextView lookups rely on the inferred type, so a view with the right ID but
      // another class throws ClassCastException instead of breaking out.
      id = R.id.tvInfoMessage;
      MaterialTextView tvInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vGrayBackgroundSender;
      View vGrayBackgroundSender = ViewBindings.findChildViewById(rootView, id);
      if (vGrayBackgroundSender == null) {
        break missingId;
      }

      // The root cast comes last, after all four children are known to exist.
      return new ContainerGenericInfoDetailsAwbGuestBinding((ConstraintLayout) rootView, ivInfoBox,
          tvInfoMessage, tvTitle, vGrayBackgroundSender);
    }
    // Example: if ivInfoBox is absent, the first check breaks with id equal to R.id.ivInfoBox, and
    // none of the other three IDs is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
