/*
 * Holds typed references to the RelativeLayout inflated from container_notifications and its four
 * text views for title, message, date and timestamp. Creation always goes through bind, either
 * directly on an existing view or after inflate. bind resolves the children once, so later reads
 * of the fields cost no view lookups.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class ContainerNotificationsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as a plain TextView while the title and message are MaterialTextView, so bind's
   * implicit cast accepts any TextView subclass under this ID.
   */
  @NonNull
  public final TextView tvNotificationDate;

  @NonNull
  public final MaterialTextView tvNotificationMessage;

  @NonNull
  public final TextView tvNotificationTimestamp;

  @NonNull
  public final MaterialTextView tvNotificationTitle;

  public ContainerNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNotificationDate, @NonNull MaterialTextView tvNotificationMessage,
      @NonNull TextView tvNotificationTimestamp,
      @NonNull MaterialTextView tvNotificationTitle) {
    this.rootView = rootView;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationMessage = tvNotificationMessage;
    this.tvNotificationTimestamp = tvNotificationTimestamp;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, addView adds the view at the end of parent's children.
   */
  @NonNull
  public static ContainerNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both date and title are missing, the message names
      // tvNotificationDate.
      id = R.id.tvNotificationDate;
      TextView tvNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationMessage;
      MaterialTextView tvNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tvNotificationTimestamp;
      TextView tvNotificationTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTimestamp == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      MaterialTextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      return new ContainerNotificationsBinding((RelativeLayout) rootView, tvNotificationDate,
          tvNotificationMessage, tvNotificationTimestamp, tvNotificationTitle);
    }
    // The message is built from the resource entry name: a missing tvNotificationTitle gives
    // "Missing required view with ID: " followed by the package name and
    // ":id/tvNotificationTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
