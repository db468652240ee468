/*
 * Holds typed, final references to the four required children of the container_qr_code layout and
 * to its ConstraintLayout root. inflate builds the layout and passes the root to bind. bind finds
 * each child by id in declaration order and constructs the binding only when none is missing;
 * otherwise it throws a NullPointerException naming the first absent id.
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

import com.chaos.view.PinView;
import com.raldano.client.mobile.R;

public final class ContainerQrCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView tvInfoQr;

  @NonNull
  public final TextView tvQrCodeInfo;

  public ContainerQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQRCode,
      @NonNull PinView pinView, @NonNull TextView tvInfoQr, @NonNull TextView tvQrCodeInfo) {
    this.rootView = rootView;
    this.ivQRCode = ivQRCode;
    this.pinView = pinView;
    this.tvInfoQr = tvInfoQr;
    this.tvQrCodeInfo = tvQrCodeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached. With no parent, the root receives no parent-derived layout
    // params, and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_qr_code, parent, false);
    // A true attachToParent with a null parent fails inside addView, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerQrCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // If every view but tvInfoQr is present, execution breaks with id set to R.id.tvInfoQr, and
    // tvQrCodeInfo is never searched for.
    missingId: {
      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.tvInfoQr;
      TextView tvInfoQr = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoQr == null) {
        break missingId;
      }

      id = R.id.tvQrCodeInfo;
      TextView tvQrCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeInfo == null) {
        break missingId;
      }

      return new ContainerQrCodeBinding((ConstraintLayout) rootView, ivQRCode, pinView, tvInfoQr,
          tvQrCodeInfo);
    }
    // getResourceName gives the id's package:type/entry name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
