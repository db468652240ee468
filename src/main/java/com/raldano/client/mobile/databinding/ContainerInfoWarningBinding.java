/*
 * Binds the container_info_warning layout: a ConstraintLayout root with an alert icon and two text
 * views. The layout IDs use underscores while the fields use camel case, so bind maps ic_alert,
 * tv_alert and tv_alert_message onto icAlert, tvAlert and tvAlertMessage. inflate produces the
 * tree and passes its root to bind, which verifies the three children and throws on the first
 * missing ID.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

public final class ContainerInfoWarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icAlert;

  @NonNull
  public final AppCompatTextView tvAlert;

  @NonNull
  public final AppCompatTextView tvAlertMessage;

  public ContainerInfoWarningBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatImageView icAlert,
                                     @NonNull AppCompatTextView tvAlert,
                                     @NonNull AppCompatTextView tvAlertMessage) {
    this.rootView = rootView;
    this.icAlert = icAlert;
    this.tvAlert = tvAlert;
    this.tvAlertMessage = tvAlertMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerInfoWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerInfoWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, which bind searches and
    // casts; attaching follows by hand only if requested.
    View root = inflater.inflate(R.layout.container_info_warning, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerInfoWarningBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the ID of the first missing view in id.
    int id;
    missingId: {
      // Lookup order is icon, title, message; the first missing one stops the rest.
      id = R.id.ic_alert;
      AppCompatImageView icAlert = ViewBindings.findChildViewById(rootView, id);
      if (icAlert == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      AppCompatTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_alert_message;
      AppCompatTextView tvAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMessage == null) {
        break missingId;
      }

      // The root cast happens after all three lookups, so a wrong root type fails here with
      // ClassCastException.
      return new ContainerInfoWarningBinding((ConstraintLayout) rootView, icAlert, tvAlert,
          tvAlertMessage);
    }
    // Example: with ic_alert and tv_alert present but tv_alert_message absent, id holds
    // R.id.tv_alert_message and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
