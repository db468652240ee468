/*
 * Binds the container_redirections_available layout's ConstraintLayout root and three required
 * children to final fields. inflate creates the layout and feeds its root to bind. bind looks up
 * ivInfoBox, tvInfoMessage and vGrayBackgroundSender in that order, and constructs the binding
 * only when all three exist. The first missing child stops the search and becomes a
 * NullPointerException carrying its resource name.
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

public final class ContainerRedirectionsAvailableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfoBox;

  @NonNull
  public final MaterialTextView tvInfoMessage;

  @NonNull
  public final View vGrayBackgroundSender;

  public ContainerRedirectionsAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInfoBox, @NonNull MaterialTextView tvInfoMessage,
      @NonNull View vGrayBackgroundSender) {
    this.rootView = rootView;
    this.ivInfoBox = ivInfoBox;
    this.tvInfoMessage = tvInfoMessage;
    this.vGrayBackgroundSender = vGrayBackgroundSender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerRedirectionsAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding. The caller is responsible for putting getRoot into a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerRedirectionsAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Because attachToRoot is false, root is the
    // layout's own top view, as bind requires.
    View root = inflater.inflate(R.layout.container_redirections_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerRedirectionsAvailableBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // For example, when ivInfoBox exists but tvInfoMessage does not, the break leaves id equal to
    // R.id.tvInfoMessage and vGrayBackgroundSender is never looked up.
    missingId: {
      id = R.id.ivInfoBox;
      ImageView ivInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBox == null) {
        break missingId;
      }

      id = R.id.tvInfoMessage;
      MaterialTextView tvInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMessage == null) {
        break missingId;
      }

      id = R.id.vGrayBackgroundSender;
      View vGrayBackgroundSender = ViewBindings.findChildViewById(rootView, id);
      if (vGrayBackgroundSender == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The root must be a ConstraintLayout
      // for this cast to succeed.
      return new ContainerRedirectionsAvailableBinding((ConstraintLayout) rootView, ivInfoBox,
          tvInfoMessage, vGrayBackgroundSender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
