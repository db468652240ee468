/*
 * Holds the views of the container_history_table_row_with_c2c layout: a guideline, a LinearLayout,
 * five parcel-count text views and three plain views, under a ConstraintLayout root. inflate
 * builds the tree and passes its root to bind, which looks up all ten children by ID and throws on
 * the first one absent; only a complete set reaches the constructor. Here only rootView refers to
 * the root, and its cast to ConstraintLayout happens last, after every lookup has succeeded.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

public final class ContainerHistoryTableRowWithC2cBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by ID like any other child, so a layout without this guideline fails bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llSubcategories;

  @NonNull
  public final TextView tvAllParcels;

  @NonNull
  public final TextView tvCanceledParcels;

  @NonNull
  public final TextView tvDeliveredParcels;

  @NonNull
  public final TextView tvReceivedParcels;

  @NonNull
  public final TextView tvSentParcels;

  @NonNull
  public final View vDelivered;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vReceived;

  /**
   * Arguments must follow this order exactly: several parameters share the TextView or View type,
   * so a swapped pair would still compile but wire the wrong views to the fields.
   */
  public ContainerHistoryTableRowWithC2cBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull Guideline guideline,
                                                @NonNull LinearLayout llSubcategories,
                                                @NonNull TextView tvAllParcels,
                                                @NonNull TextView tvCanceledParcels,
                                                @NonNull TextView tvDeliveredParcels,
                                                @NonNull TextView tvReceivedParcels,
                                                @NonNull TextView tvSentParcels,
                                                @NonNull View vDelivered, @NonNull View vDivider,
                                                @NonNull View vReceived) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.llSubcategories = llSubcategories;
    this.tvAllParcels = tvAllParcels;
    this.tvCanceledParcels = tvCanceledParcels;
    this.tvDeliveredParcels = tvDeliveredParcels;
    this.tvReceivedParcels = tvReceivedParcels;
    this.tvSentParcels = tvSentParcels;
    this.vDelivered = vDelivered;
    this.vDivider = vDivider;
    this.vReceived = vReceived;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerHistoryTableRowWithC2cBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerHistoryTableRowWithC2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, the view bind expects;
    // attachment, if wanted, follows by hand.
    View root = inflater.inflate(R.layout.container_history_table_row_with_c2c, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerHistoryTableRowWithC2cBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the ID of the first missing view in id.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with id
    // still set.
    missingId: {
      // Lookups run in field order starting with the guideline; the first null stops the rest.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.llSubcategories;
      LinearLayout llSubcategories = ViewBindings.findChildViewById(rootView, id);
      if (llSubcategories == null) {
        break missingId;
      }

      id = R.id.tvAllParcels;
      TextView tvAllParcels = ViewBindings.findChildViewById(rootView, id);
      if (tvAllParcels == null) {
        break missingId;
      }

      id = R.id.tvCanceledParcels;
      TextView tvCanceledParcels = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceledParcels == null) {
        break missingId;
      }

      id = R.id.tvDeliveredParcels;
      TextView tvDeliveredParcels = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveredParcels == null) {
        break missingId;
      }

      id = R.id.tvReceivedParcels;
      TextView tvReceivedParcels = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedParcels == null) {
        break missingId;
      }

      id = R.id.tvSentParcels;
      TextView tvSentParcels = ViewBindings.findChildViewById(rootView, id);
      if (tvSentParcels == null) {
        break missingId;
      }

      // vDelivered, vDivider and vReceived are typed as plain View, so a view of any class with
      // these IDs satisfies the check.
      id = R.id.vDelivered;
      View vDelivered = ViewBindings.findChildViewById(rootView, id);
      if (vDelivered == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vReceived;
      View vReceived = ViewBindings.findChildViewById(rootView, id);
      if (vReceived == null) {
        break missingId;
      }

      // The cast comes only after all ten lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than before the searches.
      return new ContainerHistoryTableRowWithC2cBinding((ConstraintLayout) rootView, guideline,
          llSubcategories, tvAllParcels, tvCanceledParcels, tvDeliveredParcels, tvReceivedParcels,
          tvSentParcels, vDelivered, vDivider, vReceived);
    }
    // Example: with every view present except vDivider, id holds R.id.vDivider and the message
    // names it; vReceived is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
