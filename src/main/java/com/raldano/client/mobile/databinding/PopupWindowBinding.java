/*
 * Holds references to the parts of the popup_window layout: two images, a MaterialTextView message
 * and two plain views, all under a ConstraintLayout root. inflate produces the tree and delegates
 * to bind. bind looks each child up by id in declaration order and aborts with a
 * NullPointerException naming the first missing id. A returned binding therefore has every field
 * non-null.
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

public final class PopupWindowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final MaterialTextView tvNotificationMessage;

  /**
   * vBottom and vNotification are typed as plain View, so any view class with these ids passes.
   * For them, bind checks only that they are present.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vNotification;

  public PopupWindowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivInfo,
      @NonNull ImageView ivTriangle, @NonNull MaterialTextView tvNotificationMessage,
      @NonNull View vBottom, @NonNull View vNotification) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.ivTriangle = ivTriangle;
    this.tvNotificationMessage = tvNotificationMessage;
    this.vBottom = vBottom;
    this.vNotification = vNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the popup's own root rather than the parent, which is what
    // bind expects. attachToParent true adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // Searches go ivInfo, ivTriangle, tvNotificationMessage, vBottom, vNotification. If vBottom
      // is missing, the first three resolve, id becomes R.id.vBottom, vNotification is never
      // looked up, and the error reports vBottom.
      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.tvNotificationMessage;
      // The result is cast to MaterialTextView on assignment, so a plain TextView under this id
      // throws ClassCastException.
      MaterialTextView tvNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMessage == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vNotification;
      View vNotification = ViewBindings.findChildViewById(rootView, id);
      if (vNotification == null) {
        break missingId;
      }

      return new PopupWindowBinding((ConstraintLayout) rootView, ivInfo, ivTriangle,
          tvNotificationMessage, vBottom, vNotification);
    }
    // The numeric id is turned into its resource name so the message is readable. An id unknown to
    // these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
