/*
 * Wraps the container_history_homepage layout, whose ConstraintLayout root is also exposed as
 * cvAwbListSummeryContainer, together with an image button, a decorative image and four text
 * views. inflate creates the view tree and hands its root to bind. bind finds the six children by
 * ID in a fixed order and calls the constructor only when all are present, otherwise it throws
 * naming the first absent ID. getRoot returns the stored root so callers can place it in a window
 * or parent.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class ContainerHistoryHomepageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout cvAwbListSummeryContainer;

  @NonNull
  public final ImageButton ibGoToAwbHistory;

  @NonNull
  public final ShapeableImageView ivDecoration;

  @NonNull
  public final MaterialTextView tvParcelTotalAmount90Days;

  @NonNull
  public final MaterialTextView tvParcelsLast90DaysLabel;

  @NonNull
  public final MaterialTextView tvSeeAwbHistoryLabel;

  @NonNull
  public final MaterialTextView tvTotalParcelsLabel;

  /**
   * Assigns the eight references without checks; the non-null guarantee comes from bind.
   */
  public ContainerHistoryHomepageBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout cvAwbListSummeryContainer,
                                         @NonNull ImageButton ibGoToAwbHistory,
                                         @NonNull ShapeableImageView ivDecoration,
                                         @NonNull MaterialTextView tvParcelTotalAmount90Days,
                                         @NonNull MaterialTextView tvParcelsLast90DaysLabel,
                                         @NonNull MaterialTextView tvSeeAwbHistoryLabel,
                                         @NonNull MaterialTextView tvTotalParcelsLabel) {
    this.rootView = rootView;
    this.cvAwbListSummeryContainer = cvAwbListSummeryContainer;
    this.ibGoToAwbHistory = ibGoToAwbHistory;
    this.ivDecoration = ivDecoration;
    this.tvParcelTotalAmount90Days = tvParcelTotalAmount90Days;
    this.tvParcelsLast90DaysLabel = tvParcelsLast90DaysLabel;
    this.tvSeeAwbHistoryLabel = tvSeeAwbHistoryLabel;
    this.tvTotalParcelsLabel = tvTotalParcelsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerHistoryHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerHistoryHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs; with true
    // the inflater would return parent instead and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.container_history_homepage, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; only reached when the caller asks for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerHistoryHomepageBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the ID of the first missing view in id.
    int id;
    missingId: {
      // Throws ClassCastException at once if the root is another view type, before any child
      // lookup runs.
      ConstraintLayout cvAwbListSummeryContainer = (ConstraintLayout) rootView;

      // Each step records the ID in id before searching, so a break leaves the ID of the failed
      // lookup there.
      id = R.id.ibGoToAwbHistory;
      ImageButton ibGoToAwbHistory = ViewBindings.findChildViewById(rootView, id);
      if (ibGoToAwbHistory == null) {
        break missingId;
      }

      id = R.id.ivDecoration;
      ShapeableImageView ivDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.tvParcelTotalAmount90Days;
      MaterialTextView tvParcelTotalAmount90Days = ViewBindings.findChildViewById(rootView, id);
      if (tvParcelTotalAmount90Days == null) {
        break missingId;
      }

      id = R.id.tvParcelsLast90DaysLabel;
      MaterialTextView tvParcelsLast90DaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvParcelsLast90DaysLabel == null) {
        break missingId;
      }

      id = R.id.tvSeeAwbHistoryLabel;
      MaterialTextView tvSeeAwbHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAwbHistoryLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalParcelsLabel;
      MaterialTextView tvTotalParcelsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalParcelsLabel == null) {
        break missingId;
      }

      return new ContainerHistoryHomepageBinding((ConstraintLayout) rootView,
          cvAwbListSummeryContainer, ibGoToAwbHistory, ivDecoration, tvParcelTotalAmount90Days,
          tvParcelsLast90DaysLabel, tvSeeAwbHistoryLabel, tvTotalParcelsLabel);
    }
    // Example: when ibGoToAwbHistory and ivDecoration are found but tvParcelTotalAmount90Days is
    // not, id holds R.id.tvParcelTotalAmount90Days and its resource name ends the message; the
    // three later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown here instead of returning null, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
