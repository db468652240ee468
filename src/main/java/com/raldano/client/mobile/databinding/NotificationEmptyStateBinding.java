/*
 * Gives typed access to the bell image and title text of the notification_empty_state layout,
 * rooted in a ConstraintLayout. Both inflate overloads end in bind, which finds the two children
 * by id. bind throws NullPointerException naming the first one it does not find. It can also be
 * used on a view inflated elsewhere.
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

public final class NotificationEmptyStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNotificationBell;

  @NonNull
  public final TextView tvEmptyStateNotificationTitle;

  /**
   * The arguments run image, title, then root, with the root last, unlike the field order.
   * Swapping positions of the two views would not compile, since their types differ.
   */
  public NotificationEmptyStateBinding(@NonNull ImageView ivNotificationBell,
      @NonNull TextView tvEmptyStateNotificationTitle, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivNotificationBell = ivNotificationBell;
    this.tvEmptyStateNotificationTitle = tvEmptyStateNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root, not the parent, is why false is passed. addView then
    // attaches it only on request, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.notification_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationEmptyStateBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.ivNotificationBell;
      ImageView ivNotificationBell = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationBell == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateNotificationTitle;
      TextView tvEmptyStateNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateNotificationTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout, and throws
      // ClassCastException if it is not.
      return new NotificationEmptyStateBinding(ivNotificationBell,
          tvEmptyStateNotificationTitle, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
