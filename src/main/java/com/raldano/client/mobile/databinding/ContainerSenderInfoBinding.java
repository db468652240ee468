/*
 * Maps the container_sender_info layout onto a binding with its ConstraintLayout root and six
 * required children. Either inflate overload inflates the layout and calls bind on the root. bind
 * resolves the children by id in declaration order and, if all are present, passes them to the
 * constructor. Otherwise it stops at the first absent child and throws a NullPointerException
 * whose message contains that child's resource name.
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

public final class ContainerSenderInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSenderLogo;

  @NonNull
  public final TextView tvAwbNumber;

  @NonNull
  public final TextView tvSeeOrder;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final View vGrayBackground;

  public ContainerSenderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSenderLogo, @NonNull TextView tvAwbNumber,
      @NonNull TextView tvSeeOrder, @NonNull TextView tvSender, @NonNull TextView tvSenderName,
      @NonNull View vGrayBackground) {
    this.rootView = rootView;
    this.ivSenderLogo = ivSenderLogo;
    this.tvAwbNumber = tvAwbNumber;
    this.tvSeeOrder = tvSeeOrder;
    this.tvSender = tvSender;
    this.tvSenderName = tvSenderName;
    this.vGrayBackground = vGrayBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerSenderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The returned root must be placed in a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerSenderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root, which bind casts.
    // Passing the parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.container_sender_info, parent, false);
    // When this is true, parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerSenderInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // With six lookups, a missing tvSender means ivSenderLogo, tvAwbNumber and tvSeeOrder were
    // found first. The break then carries id R.id.tvSender, and tvSenderName and vGrayBackground
    // are skipped.
    missingId: {
      id = R.id.ivSenderLogo;
      ImageView ivSenderLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSenderLogo == null) {
        break missingId;
      }

      id = R.id.tvAwbNumber;
      TextView tvAwbNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAwbNumber == null) {
        break missingId;
      }

      id = R.id.tvSeeOrder;
      TextView tvSeeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOrder == null) {
        break missingId;
      }

      id = R.id.tvSender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.vGrayBackground;
      View vGrayBackground = ViewBindings.findChildViewById(rootView, id);
      if (vGrayBackground == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ContainerSenderInfoBinding((ConstraintLayout) rootView, ivSenderLogo, tvAwbNumber,
          tvSeeOrder, tvSender, tvSenderName, vGrayBackground);
    }
    // The numeric id is converted to its package:type/entry name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
