/*
 * Gives typed, final references to the views of the container_price_continue layout. Both inflate
 * overloads create the layout and pass its root to bind. bind looks up seven required children by
 * id, one after another, and calls the constructor only once all of them are found. A missing
 * child ends the lookup at once and is reported as a NullPointerException naming that id, so a
 * binding is never returned partly filled.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;
import com.raldano.client.mobile.ui.utils.parcelprice.ParcelPriceLayout;

public final class ContainerPriceContinueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btContinue;

  @NonNull
  public final FrameLayout flInfo;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final ParcelPriceLayout parcelPriceContainer;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPriceTotalLabel;

  public ContainerPriceContinueBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btContinue, @NonNull FrameLayout flInfo,
      @NonNull Guideline guideline50, @NonNull ParcelPriceLayout parcelPriceContainer,
      @NonNull View topView, @NonNull TextView tvInfo, @NonNull TextView tvPriceTotalLabel) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.flInfo = flInfo;
    this.guideline50 = guideline50;
    this.parcelPriceContainer = parcelPriceContainer;
    this.topView = topView;
    this.tvInfo = tvInfo;
    this.tvPriceTotalLabel = tvPriceTotalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPriceContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPriceContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params that suit the
    // parent while still returning the layout's own root, which bind must receive. With true it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.container_price_continue, parent, false);
    // Attaching needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerPriceContinueBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Suppose btContinue is found but flInfo is not. The break then leaves id equal to R.id.flInfo
    // and skips the five later lookups, so the error below names flInfo.
    missingId: {
      id = R.id.btContinue;
      AppCompatButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.flInfo;
      FrameLayout flInfo = ViewBindings.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.parcelPriceContainer;
      ParcelPriceLayout parcelPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (parcelPriceContainer == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPriceTotalLabel;
      TextView tvPriceTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotalLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every child was already found.
      return new ContainerPriceContinueBinding((ConstraintLayout) rootView, btContinue, flInfo,
          guideline50, parcelPriceContainer, topView, tvInfo, tvPriceTotalLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
