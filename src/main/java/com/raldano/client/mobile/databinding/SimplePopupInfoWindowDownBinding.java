/*
 * Holds typed references to the root ConstraintLayout and four of its child views from the
 * simple_popup_info_window_down layout. Inflation goes through inflate, which loads that layout
 * and hands the result to bind. bind resolves ivTriangle, tvNotificationMessage, vNotification and
 * vTop in that order. It returns a holder only when all four are found; otherwise it throws with
 * the name of the first missing id. The holder's fields are final and never change after
 * construction.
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

public final class SimplePopupInfoWindowDownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final MaterialTextView tvNotificationMessage;

  @NonNull
  public final View vNotification;

  @NonNull
  public final View vTop;

  public SimplePopupInfoWindowDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTriangle, @NonNull MaterialTextView tvNotificationMessage,
      @NonNull View vNotification, @NonNull View vTop) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.tvNotificationMessage = tvNotificationMessage;
    this.vNotification = vNotification;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplePopupInfoWindowDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePopupInfoWindowDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. Passing parent only shapes its layout
    // params; the addView call below does the attaching when asked. A null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.simple_popup_info_window_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePopupInfoWindowDownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // The lookup order fixes which id is reported. With vNotification and vTop both missing, id
    // still holds vNotification when the block is left, so that name appears in the exception.
    missingId: {
      id = R.id.ivTriangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.tvNotificationMessage;
      MaterialTextView tvNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMessage == null) {
        break missingId;
      }

      id = R.id.vNotification;
      View vNotification = ViewBindings.findChildViewById(rootView, id);
      if (vNotification == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new SimplePopupInfoWindowDownBinding((ConstraintLayout) rootView, ivTriangle,
          tvNotificationMessage, vNotification, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never receives a holder with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
