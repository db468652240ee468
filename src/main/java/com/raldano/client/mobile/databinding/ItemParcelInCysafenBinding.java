/*
 * Wraps the item_parcel_in_cysafen layout in an object whose fields point at its twenty child
 * views plus the root. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated view straight to bind. bind resolves every
 * id in turn and then either builds the object or throws, naming the first id it could not find,
 * so a built object never holds a partial set of views. Nothing here sets text, images or
 * adapters; filling the views is left to code that reads the public fields.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

/**
 * Holds direct references to the views of the item_parcel_in_cysafen layout, so they are looked up
 * once rather than on every access. When built through bind, every field is non-null.
 */
public final class ItemParcelInCysafenBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout, so bind only succeeds for a view of that class; getRoot
   * returns this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as plain View, so the layout may use any view class under this id without this field
   * changing.
   */
  @NonNull
  public final View clAwbBriefDescriptionContainer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivCysaFen;

  @NonNull
  public final ImageView ivGoToGarbeFen;

  @NonNull
  public final RelativeLayout rlDeliveryPaymentInfoContainer;

  /**
   * Only the RecyclerView itself is held; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView rvAwbs;

  @NonNull
  public final MaterialTextView tvCashOnDeliveryToBePaid;

  @NonNull
  public final MaterialTextView tvCashOnDeliveryToBePaidLabel;

  @NonNull
  public final MaterialTextView tvDeliveryPaid;

  @NonNull
  public final MaterialTextView tvDeliveryPending;

  @NonNull
  public final MaterialTextView tvExtendTimeStatus;

  @NonNull
  public final MaterialTextView tvNumberOfPackages;

  @NonNull
  public final MaterialTextView tvNumberOfPackagesLabel;

  @NonNull
  public final MaterialTextView tvPinInfo;

  /**
   * Unlike the other text fields this one is a plain TextView, so the layout element with this id
   * need not be a MaterialTextView.
   */
  @NonNull
  public final TextView tvStatusCategory;

  @NonNull
  public final MaterialTextView tvStatusMessage;

  @NonNull
  public final MaterialTextView tvTimePeriodDeliveryLabel;

  @NonNull
  public final View viewSeparatorThree;

  @NonNull
  public final View viewSeparatorTwo;

  public ItemParcelInCysafenBinding(@NonNull LinearLayout rootView,
      @NonNull View clAwbBriefDescriptionContainer, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivCysaFen,
      @NonNull ImageView ivGoToGarbeFen, @NonNull RelativeLayout rlDeliveryPaymentInfoContainer,
      @NonNull RecyclerView rvAwbs, @NonNull MaterialTextView tvCashOnDeliveryToBePaid,
      @NonNull MaterialTextView tvCashOnDeliveryToBePaidLabel,
      @NonNull MaterialTextView tvDeliveryPaid, @NonNull MaterialTextView tvDeliveryPending,
      @NonNull MaterialTextView tvExtendTimeStatus, @NonNull MaterialTextView tvNumberOfPackages,
      @NonNull MaterialTextView tvNumberOfPackagesLabel, @NonNull MaterialTextView tvPinInfo,
      @NonNull TextView tvStatusCategory, @NonNull MaterialTextView tvStatusMessage,
      @NonNull MaterialTextView tvTimePeriodDeliveryLabel, @NonNull View viewSeparatorThree,
      @NonNull View viewSeparatorTwo) {
    this.rootView = rootView;
    this.clAwbBriefDescriptionContainer = clAwbBriefDescriptionContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivCysaFen = ivCysaFen;
    this.ivGoToGarbeFen = ivGoToGarbeFen;
    this.rlDeliveryPaymentInfoContainer = rlDeliveryPaymentInfoContainer;
    this.rvAwbs = rvAwbs;
    this.tvCashOnDeliveryToBePaid = tvCashOnDeliveryToBePaid;
    this.tvCashOnDeliveryToBePaidLabel = tvCashOnDeliveryToBePaidLabel;
    this.tvDeliveryPaid = tvDeliveryPaid;
    this.tvDeliveryPending = tvDeliveryPending;
    this.tvExtendTimeStatus = tvExtendTimeStatus;
    this.tvNumberOfPackages = tvNumberOfPackages;
    this.tvNumberOfPackagesLabel = tvNumberOfPackagesLabel;
    this.tvPinInfo = tvPinInfo;
    this.tvStatusCategory = tvStatusCategory;
    this.tvStatusMessage = tvStatusMessage;
    this.tvTimePeriodDeliveryLabel = tvTimePeriodDeliveryLabel;
    this.viewSeparatorThree = viewSeparatorThree;
    this.viewSeparatorTwo = viewSeparatorTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant override: callers get the LinearLayout type without a cast, where ViewBinding
    // declares View.
    return rootView;
  }

  @NonNull
  public static ItemParcelInCysafenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParcelInCysafenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, while a non-null parent still supplies
    // layout params for the root; attaching is done by hand below so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_parcel_in_cysafen, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException, so that
      // combination needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParcelInCysafenBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block is the only path that returns; any break jumps past it to the throw, with
    // id still holding the lookup that failed. Lookups run in the order below, so with both
    // tvPinInfo and tvStatusMessage absent the message names tvPinInfo.
    missingId: {
      id = R.id.clAwbBriefDescriptionContainer;
      // Each result is cast to the declared variable type, so a view of the wrong class under this
      // id ends in ClassCastException rather than the missing-view error.
      View clAwbBriefDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAwbBriefDescriptionContainer == null) {
        break missingId;
      }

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

      id = R.id.ivCysaFen;
      ImageView ivCysaFen = ViewBindings.findChildViewById(rootView, id);
      if (ivCysaFen == null) {
        break missingId;
      }

      id = R.id.ivGoToGarbeFen;
      ImageView ivGoToGarbeFen = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToGarbeFen == null) {
        break missingId;
      }

      id = R.id.rlDeliveryPaymentInfoContainer;
      RelativeLayout rlDeliveryPaymentInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryPaymentInfoContainer == null) {
        break missingId;
      }

      id = R.id.rvAwbs;
      RecyclerView rvAwbs = ViewBindings.findChildViewById(rootView, id);
      if (rvAwbs == null) {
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

      id = R.id.tvDeliveryPaid;
      MaterialTextView tvDeliveryPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPaid == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPending;
      MaterialTextView tvDeliveryPending = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPending == null) {
        break missingId;
      }

      id = R.id.tvExtendTimeStatus;
      MaterialTextView tvExtendTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendTimeStatus == null) {
        break missingId;
      }

      id = R.id.tvNumberOfPackages;
      MaterialTextView tvNumberOfPackages = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfPackages == null) {
        break missingId;
      }

      id = R.id.tvNumberOfPackagesLabel;
      MaterialTextView tvNumberOfPackagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfPackagesLabel == null) {
        break missingId;
      }

      id = R.id.tvPinInfo;
      MaterialTextView tvPinInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPinInfo == null) {
        break missingId;
      }

      id = R.id.tvStatusCategory;
      TextView tvStatusCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCategory == null) {
        break missingId;
      }

      id = R.id.tvStatusMessage;
      MaterialTextView tvStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMessage == null) {
        break missingId;
      }

      id = R.id.tvTimePeriodDeliveryLabel;
      MaterialTextView tvTimePeriodDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePeriodDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.viewSeparatorThree;
      View viewSeparatorThree = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorThree == null) {
        break missingId;
      }

      id = R.id.viewSeparatorTwo;
      View viewSeparatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorTwo == null) {
        break missingId;
      }

      // Reached only once all twenty lookups found a view; the cast of rootView throws
      // ClassCastException if the passed root is not a LinearLayout, even when every child was
      // found.
      return new ItemParcelInCysafenBinding((LinearLayout) rootView,
          clAwbBriefDescriptionContainer, guidelineEnd, guidelineStart, ivCysaFen, ivGoToGarbeFen,
          rlDeliveryPaymentInfoContainer, rvAwbs, tvCashOnDeliveryToBePaid,
          tvCashOnDeliveryToBePaidLabel, tvDeliveryPaid, tvDeliveryPending, tvExtendTimeStatus,
          tvNumberOfPackages, tvNumberOfPackagesLabel, tvPinInfo, tvStatusCategory, tvStatusMessage,
          tvTimePeriodDeliveryLabel, viewSeparatorThree, viewSeparatorTwo);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which makes the
    // message readable without looking up the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
