/*
 * Wraps the container_info_message layout: a ConstraintLayout root holding an info image and a
 * message text view. inflate builds the tree and hands its root to bind, which checks both
 * children by ID before constructing and otherwise throws with the missing ID's resource name.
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

public final class ContainerInfoMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfoBox;

  @NonNull
  public final TextView tvInfoMessage;

  /**
   * rootView is the last parameter here although it is the first field, so direct callers must
   * pass the root after the two child views.
   */
  public ContainerInfoMessageBinding(@NonNull ImageView ivInfoBox,
                                     @NonNull TextView tvInfoMessage, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivInfoBox = ivInfoBox;
    this.tvInfoMessage = tvInfoMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and bound; attaching is
    // done separately when asked.
    View root = inflater.inflate(R.layout.container_info_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerInfoMessageBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the ID of the first missing view in id.
    int id;
    missingId: {
      id = R.id.ivInfoBox;
      ImageView ivInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBox == null) {
        break missingId;
      }

      id = R.id.tvInfoMessage;
      TextView tvInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMessage == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-ConstraintLayout root fails
      // here with ClassCastException.
      return new ContainerInfoMessageBinding(ivInfoBox, tvInfoMessage,
          (ConstraintLayout) rootView);
    }
    // Example: if ivInfoBox exists but tvInfoMessage does not, id holds R.id.tvInfoMessage and its
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
