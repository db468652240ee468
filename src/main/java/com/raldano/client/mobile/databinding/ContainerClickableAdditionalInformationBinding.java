/*
 * Binds the container_clickable_additional_information layout to typed references for its arrow
 * and icon images, its two text views and a background view. inflate builds the tree from the
 * layout and passes its root to bind. bind checks each child in turn. It either returns an
 * instance holding all five children plus the ConstraintLayout root, or throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ContainerClickableAdditionalInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvSmallInformation;

  /**
   * This is held as a plain View, so reaching any widget-specific method on it needs a cast.
   */
  @NonNull
  public final View vGrayBackground;

  public ContainerClickableAdditionalInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull TextView tvInformation,
      @NonNull TextView tvSmallInformation, @NonNull View vGrayBackground) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvInformation = tvInformation;
    this.tvSmallInformation = tvSmallInformation;
    this.vGrayBackground = vGrayBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerClickableAdditionalInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerClickableAdditionalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root;
    // attaching happens by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.container_clickable_additional_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerClickableAdditionalInformationBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id the error reports. If ivIcon and tvInformation are
    // both missing, the break at ivIcon leaves id at R.id.ivIcon, and tvInformation is never
    // searched for.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvInformation;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tvSmallInformation;
      TextView tvSmallInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallInformation == null) {
        break missingId;
      }

      id = R.id.vGrayBackground;
      View vGrayBackground = ViewBindings.findChildViewById(rootView, id);
      if (vGrayBackground == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found, so a root of
      // the wrong type surfaces as ClassCastException.
      return new ContainerClickableAdditionalInformationBinding((ConstraintLayout) rootView, ivArrow,
          ivIcon, tvInformation, tvSmallInformation, vGrayBackground);
    }
    // Reached only by a break; the id's resource name makes the message name the exact view that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
