/*
 * Binds the container_clickable_information layout to typed references. These are an arrow and an
 * icon image, eligibility and information texts, a gray background view, a disabled background
 * view and a disabled overlay that is itself a ConstraintLayout. inflate builds the tree and
 * passes its root to bind. bind resolves the seven children by id in a fixed order and either
 * builds an instance or throws a NullPointerException naming the first id that is missing.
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

public final class ContainerClickableInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout rlDisabledOverlay;

  @NonNull
  public final TextView tvEligibility;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final View vDisabledBackground;

  @NonNull
  public final View vGrayBackground;

  /**
   * The parameters come in a different order from the fields: the two background views first, then
   * the images and texts, with rootView seventh and rlDisabledOverlay last. Both layouts share the
   * ConstraintLayout type, so passing them swapped compiles without error and shows up only at run
   * time.
   */
  public ContainerClickableInformationBinding(@NonNull View vDisabledBackground,
      @NonNull View vGrayBackground, @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
      @NonNull TextView tvEligibility, @NonNull TextView tvInformation,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rlDisabledOverlay) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.rlDisabledOverlay = rlDisabledOverlay;
    this.tvEligibility = tvEligibility;
    this.tvInformation = tvInformation;
    this.vDisabledBackground = vDisabledBackground;
    this.vGrayBackground = vGrayBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerClickableInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerClickableInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; when attachToParent is
    // true, the root is added to parent by hand.
    View root = inflater.inflate(R.layout.container_clickable_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerClickableInformationBinding bind(@NonNull View rootView) {
    int id;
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

      // The overlay is taken as a ConstraintLayout. A view with this id of another type fails the
      // implicit cast on this assignment with ClassCastException instead of breaking to the
      // missing-id error.
      id = R.id.rlDisabledOverlay;
      ConstraintLayout rlDisabledOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlDisabledOverlay == null) {
        break missingId;
      }

      id = R.id.tvEligibility;
      TextView tvEligibility = ViewBindings.findChildViewById(rootView, id);
      if (tvEligibility == null) {
        break missingId;
      }

      id = R.id.tvInformation;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.vDisabledBackground;
      View vDisabledBackground = ViewBindings.findChildViewById(rootView, id);
      if (vDisabledBackground == null) {
        break missingId;
      }

      id = R.id.vGrayBackground;
      View vGrayBackground = ViewBindings.findChildViewById(rootView, id);
      if (vGrayBackground == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, not the lookup order: vDisabledBackground
      // and vGrayBackground come first and the cast root is seventh.
      return new ContainerClickableInformationBinding(vDisabledBackground, vGrayBackground,
          ivArrow, ivIcon, tvEligibility, tvInformation, (ConstraintLayout) rootView,
          rlDisabledOverlay);
    }
    // Only a break reaches this line; id holds the first absent view's id, and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
