/*
 * Binds the container_home_empty_state layout, in which three included sub-layouts are each
 * wrapped in their own ContainerClickableInformationBinding alongside a guideline, an image, two
 * text views and a plain view. inflate produces the tree and bind walks the IDs in a fixed order.
 * For each included layout bind first finds the container view by ID, then binds it at once,
 * before moving to the next ID. A missing view ends the walk with an exception naming its ID, so
 * the constructor only receives a full set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

/**
 * Holds the views of container_home_empty_state. clAddress, clCards and clCysafen hold nested
 * bindings of included layouts rather than plain views.
 */
public final class ContainerHomeEmptyStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding built by bind from the child view with ID clAddress, not the view itself.
   */
  @NonNull
  public final ContainerClickableInformationBinding clAddress;

  @NonNull
  public final ContainerClickableInformationBinding clCards;

  @NonNull
  public final ContainerClickableInformationBinding clCysafen;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivCourier;

  @NonNull
  public final TextView tvNoDataDescription;

  @NonNull
  public final TextView tvNoDataNext;

  @NonNull
  public final View vNoData;

  public ContainerHomeEmptyStateBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ContainerClickableInformationBinding clAddress,
                                        @NonNull ContainerClickableInformationBinding clCards,
                                        @NonNull ContainerClickableInformationBinding clCysafen,
                                        @NonNull Guideline guideline3, @NonNull ImageView ivCourier,
                                        @NonNull TextView tvNoDataDescription,
                                        @NonNull TextView tvNoDataNext, @NonNull View vNoData) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clCards = clCards;
    this.clCysafen = clCysafen;
    this.guideline3 = guideline3;
    this.ivCourier = ivCourier;
    this.tvNoDataDescription = tvNoDataDescription;
    this.tvNoDataNext = tvNoDataNext;
    this.vNoData = vNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerHomeEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerHomeEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back, which bind then searches;
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.container_home_empty_state, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; reached only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerHomeEmptyStateBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the ID of the first missing view in id.
    int id;
    missingId: {
      id = R.id.clAddress;
      // Found as a plain View because only its presence is checked here; its inner views are
      // handled by the nested bind call.
      View clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }
      // Runs before clCards is looked up; any exception this nested bind throws leaves this method
      // directly, bypassing the missingId error path below.
      ContainerClickableInformationBinding binding_clAddress = ContainerClickableInformationBinding.bind(clAddress);

      id = R.id.clCards;
      View clCards = ViewBindings.findChildViewById(rootView, id);
      if (clCards == null) {
        break missingId;
      }
      ContainerClickableInformationBinding binding_clCards = ContainerClickableInformationBinding.bind(clCards);

      id = R.id.clCysafen;
      View clCysafen = ViewBindings.findChildViewById(rootView, id);
      if (clCysafen == null) {
        break missingId;
      }
      ContainerClickableInformationBinding binding_clCysafen = ContainerClickableInformationBinding.bind(clCysafen);

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ivCourier;
      ImageView ivCourier = ViewBindings.findChildViewById(rootView, id);
      if (ivCourier == null) {
        break missingId;
      }

      id = R.id.tvNoDataDescription;
      TextView tvNoDataDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataDescription == null) {
        break missingId;
      }

      id = R.id.tvNoDataNext;
      TextView tvNoDataNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataNext == null) {
        break missingId;
      }

      id = R.id.vNoData;
      View vNoData = ViewBindings.findChildViewById(rootView, id);
      if (vNoData == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eight lookups and the three nested
      // binds have succeeded.
      return new ContainerHomeEmptyStateBinding((ConstraintLayout) rootView, binding_clAddress,
          binding_clCards, binding_clCysafen, guideline3, ivCourier, tvNoDataDescription,
          tvNoDataNext, vNoData);
    }
    // Example: if clAddress and clCards are found but clCysafen is not, id holds R.id.clCysafen
    // and the two nested bindings already made are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
