/*
 * Binds the container_payment_status layout, a CardView root whose children include two
 * Guidelines, an icon, a progress bar, three text views and an included sub-layout. The sub-layout
 * is exposed as its own ItemLogoAwbBinding rather than as a raw view. inflate creates the tree and
 * delegates to bind. bind finds each child by ID in a fixed order, wraps the included view, and
 * throws NullPointerException naming the first ID it cannot find.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class ContainerPaymentStatusBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Guidelines are looked up and required like any other child, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivParcelPendingIcon;

  /**
   * The included view is reachable only through this nested binding; no field holds it directly.
   */
  @NonNull
  public final ItemLogoAwbBinding logoAndAwbView;

  @NonNull
  public final ProgressBar pbParcelProgress;

  @NonNull
  public final MaterialTextView tvCashOnDeliveryToBePaid;

  @NonNull
  public final MaterialTextView tvCashOnDeliveryToBePaidLabel;

  @NonNull
  public final MaterialTextView tvStatusMessage;

  /**
   * Stores the nested binding object that bind built, not the raw included view.
   */
  public ContainerPaymentStatusBinding(@NonNull CardView rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivParcelPendingIcon, @NonNull ItemLogoAwbBinding logoAndAwbView,
      @NonNull ProgressBar pbParcelProgress, @NonNull MaterialTextView tvCashOnDeliveryToBePaid,
      @NonNull MaterialTextView tvCashOnDeliveryToBePaidLabel,
      @NonNull MaterialTextView tvStatusMessage) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivParcelPendingIcon = ivParcelPendingIcon;
    this.logoAndAwbView = logoAndAwbView;
    this.pbParcelProgress = pbParcelProgress;
    this.tvCashOnDeliveryToBePaid = tvCashOnDeliveryToBePaid;
    this.tvCashOnDeliveryToBePaidLabel = tvCashOnDeliveryToBePaidLabel;
    this.tvStatusMessage = tvStatusMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent and returns the
    // CardView itself for bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.container_payment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerPaymentStatusBinding bind(@NonNull View rootView) {
    // Set before every lookup so that the exception can name the view that failed.
    int id;
    missingId: {
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivParcelPendingIcon;
      ImageView ivParcelPendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivParcelPendingIcon == null) {
        break missingId;
      }

      id = R.id.logoAndAwbView;
      // Looked up as a plain View, since its concrete type belongs to the included layout; it is
      // handed on only after the null check.
      View logoAndAwbView = ViewBindings.findChildViewById(rootView, id);
      if (logoAndAwbView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside it surfaces before
      // pbParcelProgress and the text views are checked.
      ItemLogoAwbBinding binding_logoAndAwbView = ItemLogoAwbBinding.bind(logoAndAwbView);

      id = R.id.pbParcelProgress;
      ProgressBar pbParcelProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbParcelProgress == null) {
        break missingId;
      }

      id = R.id.tvCashOnDeliveryToBePaid;
      MaterialTextView tvCashOnDeliveryToBePaid = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOnDeliveryToBePaid == null) {
        break missingId;
      }

      id = R.id.tvCashOnDeliveryToBePaidLabel;
      MaterialTextView tvCashOnDeliveryToBePaidLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOnDeliveryToBePaidLabel == null) {
        break missingId;
      }

      id = R.id.tvStatusMessage;
      MaterialTextView tvStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMessage == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise this cast throws ClassCastException.
      return new ContainerPaymentStatusBinding((CardView) rootView, guidelineEnd, guidelineStart,
          ivParcelPendingIcon, binding_logoAndAwbView, pbParcelProgress,
          tvCashOnDeliveryToBePaid, tvCashOnDeliveryToBePaidLabel, tvStatusMessage);
    }
    // Turns the numeric ID into its resource name; with every child missing, the message names
    // guidelineEnd because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
