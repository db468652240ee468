/*
 * Binds the package_size_container layout: two images, three text views and a ParcelPriceLayout
 * under a ConstraintLayout root. inflate creates the tree and routes it through bind. bind
 * resolves the six children in the order the fields are declared. The first lookup that returns
 * null ends the search, and its id is reported in a NullPointerException, so a binding that is
 * returned has all six references set.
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
import com.raldano.client.mobile.ui.utils.parcelprice.ParcelPriceLayout;

public final class PackageSizeContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPackageSize;

  @NonNull
  public final ImageView ivSelectionState;

  /**
   * ParcelPriceLayout is a project view class, so the layout must declare that class, or a
   * subclass, under this id.
   */
  @NonNull
  public final ParcelPriceLayout parcelPriceContainer;

  @NonNull
  public final TextView tvPackageMaxSize;

  @NonNull
  public final TextView tvPackageMaxWeight;

  @NonNull
  public final TextView tvPackageSize;

  public PackageSizeContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPackageSize, @NonNull ImageView ivSelectionState,
      @NonNull ParcelPriceLayout parcelPriceContainer, @NonNull TextView tvPackageMaxSize,
      @NonNull TextView tvPackageMaxWeight, @NonNull TextView tvPackageSize) {
    this.rootView = rootView;
    this.ivPackageSize = ivPackageSize;
    this.ivSelectionState = ivSelectionState;
    this.parcelPriceContainer = parcelPriceContainer;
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
  public static PackageSizeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageSizeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the container's own root for bind. The parent only
    // contributes layout parameters. Attaching happens via addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.package_size_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageSizeContainerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // Order: ivPackageSize, ivSelectionState, parcelPriceContainer, tvPackageMaxSize,
      // tvPackageMaxWeight, tvPackageSize. For example, with tvPackageMaxWeight absent, the first
      // four are found, id is set to R.id.tvPackageMaxWeight, the break skips tvPackageSize, and
      // the exception names tvPackageMaxWeight.
      id = R.id.ivPackageSize;
      ImageView ivPackageSize = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageSize == null) {
        break missingId;
      }

      id = R.id.ivSelectionState;
      ImageView ivSelectionState = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionState == null) {
        break missingId;
      }

      id = R.id.parcelPriceContainer;
      // The generic result is cast to ParcelPriceLayout here, so a view of another class with this
      // id throws ClassCastException instead of being treated as missing.
      ParcelPriceLayout parcelPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (parcelPriceContainer == null) {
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

      id = R.id.tvPackageSize;
      TextView tvPackageSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageSize == null) {
        break missingId;
      }

      // Arguments follow the constructor's root-first order. The cast throws ClassCastException
      // unless the layout's root is a ConstraintLayout.
      return new PackageSizeContainerBinding((ConstraintLayout) rootView, ivPackageSize,
          ivSelectionState, parcelPriceContainer, tvPackageMaxSize, tvPackageMaxWeight,
          tvPackageSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
