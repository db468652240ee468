/*
 * Wraps the inflated container_c2c_summary_package_size layout and exposes its root
 * ConstraintLayout, an ImageView and three TextViews as final fields. The inflate methods inflate
 * the layout resource and delegate to bind. bind finds the four children by ID one after another
 * and then calls the constructor. A missing child stops binding with a NullPointerException naming
 * that child.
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

public final class ContainerC2cSummaryPackageSizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPackageSize;

  @NonNull
  public final TextView tvPackageMaxSize;

  @NonNull
  public final TextView tvPackageMaxWeight;

  @NonNull
  public final TextView tvPackageSize;

  public ContainerC2cSummaryPackageSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPackageSize, @NonNull TextView tvPackageMaxSize,
      @NonNull TextView tvPackageMaxWeight, @NonNull TextView tvPackageSize) {
    this.rootView = rootView;
    this.ivPackageSize = ivPackageSize;
    this.tvPackageMaxSize = tvPackageMaxSize;
    this.tvPackageMaxWeight = tvPackageMaxWeight;
    this.tvPackageSize = tvPackageSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerC2cSummaryPackageSizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attaching. The root is returned without parent-derived layout
    // parameters, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerC2cSummaryPackageSizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root that bind expects.
    // Attaching is handled separately so that the same root is returned either way.
    View root = inflater.inflate(R.layout.container_c2c_summary_package_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerC2cSummaryPackageSizeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivPackageSize;
      ImageView ivPackageSize = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageSize == null) {
        break missingId;
      }

      id = R.id.tvPackageMaxSize;
      TextView tvPackageMaxSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageMaxSize == null) {
        break missingId;
      }

      id = R.id.tvPackageMaxWeight;
      TextView tvPackageMaxWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageMaxWeight == null) {
        break missingId;
      }

      // This is the last lookup. If tvPackageSize is absent while the other three exist, id is
      // R.id.tvPackageSize at the break, and the exception names it.
      id = R.id.tvPackageSize;
      TextView tvPackageSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageSize == null) {
        break missingId;
      }

      // Reached only after all four children were found. The cast needs a ConstraintLayout root
      // and throws ClassCastException for any other type.
      return new ContainerC2cSummaryPackageSizeBinding((ConstraintLayout) rootView, ivPackageSize,
          tvPackageMaxSize, tvPackageMaxWeight, tvPackageSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
