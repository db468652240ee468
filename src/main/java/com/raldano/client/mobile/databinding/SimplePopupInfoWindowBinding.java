/*
 * Keeps typed references to the root ConstraintLayout and four views inside it from the
 * simple_popup_info_window layout, so callers reach them without repeated id lookups. Both inflate
 * overloads build the view tree from that layout and pass it to bind. bind looks up each child by
 * id in a fixed order, then either builds the holder or throws, naming the first id it could not
 * find. All fields are final and set once by the constructor, so a holder always points at the
 * same views.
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

public final class SimplePopupInfoWindowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final MaterialTextView tvNotificationMessage;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vNotification;

  /**
   * Stores the views exactly as given, with no checks; bind is the path that ensures each one was
   * actually found.
   */
  public SimplePopupInfoWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTriangle, @NonNull MaterialTextView tvNotificationMessage,
      @NonNull View vBottom, @NonNull View vNotification) {
    this.rootView = rootView;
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
  public static SimplePopupInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePopupInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. parent is still passed so the root gets layout params
    // suited to it, and attaching is done separately below. Calling with attachToParent true and a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.simple_popup_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePopupInfoWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.ivTriangle;
      // findChildViewById searches the views below rootView, not rootView itself. The order of
      // these lookups decides the report: if both tvNotificationMessage and vBottom are absent,
      // the message names tvNotificationMessage.
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.tvNotificationMessage;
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

      return new SimplePopupInfoWindowBinding((ConstraintLayout) rootView, ivTriangle,
          tvNotificationMessage, vBottom, vNotification);
    }
    // getResourceName turns the int id into its readable resource name, so the message shows the
    // view's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
