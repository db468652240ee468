/*
 * Wraps the inflated container_c2c_summary_collect_details layout and exposes its root
 * ConstraintLayout, one ImageView and five TextViews as final fields. The inflate overloads
 * inflate the layout and hand the root to bind. bind locates the six children by ID in a fixed
 * order and passes them to the constructor. A binding holds the views that were found at bind time
 * and nothing else.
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

public final class ContainerC2cSummaryCollectDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivServiceIcon;

  @NonNull
  public final TextView tvCollectInfo;

  @NonNull
  public final TextView tvCollectInfoDeadline;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  public ContainerC2cSummaryCollectDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivServiceIcon, @NonNull TextView tvCollectInfo,
      @NonNull TextView tvCollectInfoDeadline, @NonNull TextView tvEmail, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivServiceIcon = ivServiceIcon;
    this.tvCollectInfo = tvCollectInfo;
    this.tvCollectInfoDeadline = tvCollectInfoDeadline;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerC2cSummaryCollectDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout parameters from a container and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerC2cSummaryCollectDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root instead of the parent.
    // bind needs that root, because it casts it and searches its children. The parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.container_c2c_summary_collect_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerC2cSummaryCollectDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Worked case: suppose the layout has ivServiceIcon, tvCollectInfo and tvCollectInfoDeadline
      // but lacks tvEmail. Then id is R.id.tvEmail at the break, so the message names tvEmail, and
      // tvName and tvPhone are never looked up.
      id = R.id.ivServiceIcon;
      ImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      id = R.id.tvCollectInfo;
      TextView tvCollectInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectInfo == null) {
        break missingId;
      }

      id = R.id.tvCollectInfoDeadline;
      TextView tvCollectInfoDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectInfoDeadline == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ContainerC2cSummaryCollectDetailsBinding((ConstraintLayout) rootView, ivServiceIcon,
          tvCollectInfo, tvCollectInfoDeadline, tvEmail, tvName, tvPhone);
    }
    // id still holds the ID of the lookup that failed. getResourceName turns it into a
    // package:type/entry name, and it throws Resources.NotFoundException if the ID is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
