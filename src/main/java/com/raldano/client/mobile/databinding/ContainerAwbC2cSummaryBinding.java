/*
 * Binds the views of the container_awb_c2c_summary layout into one holder: three images, a
 * ParcelPriceLayout, seven text views and two divider views under a ConstraintLayout root. inflate
 * builds the tree and hands its root to bind, which looks up all thirteen IDs in declaration order
 * and returns only if each one is found. A missing view ends the lookups at once and is reported
 * by resource name in a NullPointerException, so a layout missing several IDs reports only the
 * first.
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

public final class ContainerAwbC2cSummaryBinding implements ViewBinding {
  
  /**
   * Returned by getRoot; it is the view inflate created or the view passed to bind, cast to
   * ConstraintLayout.
   */
  public final ConstraintLayout rootView;
  
  @NonNull
  public final ImageView ivArrowDown;
  
  @NonNull
  public final ImageView ivLocker1;
  
  @NonNull
  public final ImageView ivLocker2;
  
  /**
   * The only field of an app-defined view type; the rest are platform ImageView, TextView and
   * View.
   */
  @NonNull
  public final ParcelPriceLayout parcelPriceContainer;
  
  @NonNull
  public final TextView tvAwbNumber;
  
  @NonNull
  public final TextView tvRecipientLocker;
  
  @NonNull
  public final TextView tvRecipientName;
  
  @NonNull
  public final TextView tvRecipientNameLabel;
  
  @NonNull
  public final TextView tvRecipientPhoneNumber;
  
  @NonNull
  public final TextView tvRecipientPhoneNumberLabel;
  
  @NonNull
  public final TextView tvSenderLocker;
  
  @NonNull
  public final View vDivider1;
  
  @NonNull
  public final View vDivider2;
  
  @NonNull
  public static ContainerAwbC2cSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ContainerAwbC2cSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching so it gets the parent's layout
    // parameters while the call still returns the root; when attachToParent is true, parent must
    // not be null because addView is called on it.
    View root = inflater.inflate(R.layout.container_awb_c2c_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public ContainerAwbC2cSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowDown, @NonNull ImageView ivLocker1, @NonNull ImageView ivLocker2,
      @NonNull ParcelPriceLayout parcelPriceContainer, @NonNull TextView tvAwbNumber,
      @NonNull TextView tvRecipientLocker, @NonNull TextView tvRecipientName,
      @NonNull TextView tvRecipientNameLabel, @NonNull TextView tvRecipientPhoneNumber,
      @NonNull TextView tvRecipientPhoneNumberLabel, @NonNull TextView tvSenderLocker,
      @NonNull View vDivider1, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.ivLocker1 = ivLocker1;
    this.ivLocker2 = ivLocker2;
    this.parcelPriceContainer = parcelPriceContainer;
    this.tvAwbNumber = tvAwbNumber;
    this.tvRecipientLocker = tvRecipientLocker;
    this.tvRecipientName = tvRecipientName;
    this.tvRecipientNameLabel = tvRecipientNameLabel;
    this.tvRecipientPhoneNumber = tvRecipientPhoneNumber;
    this.tvRecipientPhoneNumberLabel = tvRecipientPhoneNumberLabel;
    this.tvSenderLocker = tvSenderLocker;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @NonNull
  public static ContainerAwbC2cSummaryBinding bind(@NonNull View rootView) {
      int id;
      // id is overwritten before each lookup, so at a break it names the view that was not found;
      // the order of these checks decides which ID is reported when several are missing.
      missingId: {
        id = R.id.ivArrowDown;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

        id = R.id.ivLocker1;
      ImageView ivLocker1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLocker1 == null) {
        break missingId;
      }

        id = R.id.ivLocker2;
      ImageView ivLocker2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLocker2 == null) {
        break missingId;
      }

        id = R.id.parcelPriceContainer;
      // findChildViewById infers its return type from the variable, so a view with this ID of
      // another class would fail with ClassCastException here rather than reach the missing-ID
      // path.
      ParcelPriceLayout parcelPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (parcelPriceContainer == null) {
        break missingId;
      }

        id = R.id.tvAwbNumber;
      TextView tvAwbNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAwbNumber == null) {
        break missingId;
      }

        id = R.id.tvRecipientLocker;
      TextView tvRecipientLocker = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientLocker == null) {
        break missingId;
      }

        id = R.id.tvRecipientName;
      TextView tvRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientName == null) {
        break missingId;
      }

        id = R.id.tvRecipientNameLabel;
      TextView tvRecipientNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientNameLabel == null) {
        break missingId;
      }

        id = R.id.tvRecipientPhoneNumber;
      TextView tvRecipientPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientPhoneNumber == null) {
        break missingId;
      }

        id = R.id.tvRecipientPhoneNumberLabel;
      TextView tvRecipientPhoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientPhoneNumberLabel == null) {
        break missingId;
      }

        id = R.id.tvSenderLocker;
      TextView tvSenderLocker = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderLocker == null) {
        break missingId;
      }

        id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

        id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null; the cast requires the root to be
      // a ConstraintLayout.
      return new ContainerAwbC2cSummaryBinding((ConstraintLayout) rootView, ivArrowDown, ivLocker1,
          ivLocker2, parcelPriceContainer, tvAwbNumber, tvRecipientLocker, tvRecipientName,
          tvRecipientNameLabel, tvRecipientPhoneNumber, tvRecipientPhoneNumberLabel, tvSenderLocker,
          vDivider1, vDivider2);
      }
    // Example: if vDivider1 is missing, the eleven earlier lookups have passed, id holds
    // R.id.vDivider1, and its resource name, in package:type/entry form, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown before any binding object exists, so a failed bind leaves
    // nothing partly built for the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
