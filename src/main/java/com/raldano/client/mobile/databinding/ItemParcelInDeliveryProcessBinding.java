/*
 * Binds the views of the item_parcel_in_delivery_process layout to typed fields. It follows the
 * same flow as ItemParcelActiveBinding: inflate leads to bind, which checks each id in order and
 * then calls the constructor. The set of views differs. It has no infoWarning, ivParcelPendingIcon
 * or tvEligibility, and it adds tvOnlinePaymentDisabled, tvPaymentLabel and tvRefundProcessBegun.
 * Only logoAndAwbView is wrapped in a nested binding. Fields are final and set once, so an
 * instance always reflects the one tree it was built from, and a single absent child makes binding
 * fail as a whole.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class ItemParcelInDeliveryProcessBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts its argument to LinearLayout, so the layout file must
   * keep a LinearLayout as its root element.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btDeliveryOptions;

  /**
   * Typed only as View, so code using it gets View methods unless it casts.
   */
  @NonNull
  public final View clAwbBriefDescriptionContainer;

  /**
   * Required by bind like every other field. A layout without these guidelines cannot be bound at
   * all.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivGoToGarbeFen;

  /**
   * Stores the binding made from the logoAndAwbView child, not the raw view. Its inner views are
   * reached through that binding.
   */
  @NonNull
  public final ItemLogoAwbBinding logoAndAwbView;

  @NonNull
  public final ProgressBar pbParcelProgress;

  @NonNull
  public final RelativeLayout rlDeliveryPaymentInfoContainer;

  @NonNull
  public final MaterialTextView tvCashOnDeliveryToBePaid;

  @NonNull
  public final MaterialTextView tvCashOnDeliveryToBePaidLabel;

  @NonNull
  public final MaterialTextView tvDeliveryPaid;

  @NonNull
  public final MaterialTextView tvDeliveryPending;

  /**
   * One of three text fields found only in this layout, next to tvPaymentLabel and
   * tvRefundProcessBegun. Code shared with the active-item binding cannot reach them through a
   * common type.
   */
  @NonNull
  public final MaterialTextView tvOnlinePaymentDisabled;

  @NonNull
  public final MaterialTextView tvPaymentLabel;

  @NonNull
  public final MaterialTextView tvRefundProcessBegun;

  @NonNull
  public final TextView tvStatusCategory;

  @NonNull
  public final MaterialTextView tvStatusMessage;

  @NonNull
  public final MaterialTextView tvTimePeriodDelivery;

  @NonNull
  public final MaterialTextView tvTimePeriodDeliveryLabel;

  @NonNull
  public final View viewSeparatorThree;

  @NonNull
  public final View viewSeparatorTwo;

  /**
   * Assigns fields by position without checking them. Most parameters are MaterialTextView, so
   * swapping two arguments in bind compiles cleanly and binds fields to the wrong views. The
   * non-null guarantee rests on bind.
   */
  public ItemParcelInDeliveryProcessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btDeliveryOptions,
      @NonNull View clAwbBriefDescriptionContainer, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivGoToGarbeFen,
      @NonNull ItemLogoAwbBinding logoAndAwbView, @NonNull ProgressBar pbParcelProgress,
      @NonNull RelativeLayout rlDeliveryPaymentInfoContainer,
      @NonNull MaterialTextView tvCashOnDeliveryToBePaid,
      @NonNull MaterialTextView tvCashOnDeliveryToBePaidLabel,
      @NonNull MaterialTextView tvDeliveryPaid, @NonNull MaterialTextView tvDeliveryPending,
      @NonNull MaterialTextView tvOnlinePaymentDisabled, @NonNull MaterialTextView tvPaymentLabel,
      @NonNull MaterialTextView tvRefundProcessBegun, @NonNull TextView tvStatusCategory,
      @NonNull MaterialTextView tvStatusMessage, @NonNull MaterialTextView tvTimePeriodDelivery,
      @NonNull MaterialTextView tvTimePeriodDeliveryLabel, @NonNull View viewSeparatorThree,
      @NonNull View viewSeparatorTwo) {
    this.rootView = rootView;
    this.btDeliveryOptions = btDeliveryOptions;
    this.clAwbBriefDescriptionContainer = clAwbBriefDescriptionContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivGoToGarbeFen = ivGoToGarbeFen;
    this.logoAndAwbView = logoAndAwbView;
    this.pbParcelProgress = pbParcelProgress;
    this.rlDeliveryPaymentInfoContainer = rlDeliveryPaymentInfoContainer;
    this.tvCashOnDeliveryToBePaid = tvCashOnDeliveryToBePaid;
    this.tvCashOnDeliveryToBePaidLabel = tvCashOnDeliveryToBePaidLabel;
    this.tvDeliveryPaid = tvDeliveryPaid;
    this.tvDeliveryPending = tvDeliveryPending;
    this.tvOnlinePaymentDisabled = tvOnlinePaymentDisabled;
    this.tvPaymentLabel = tvPaymentLabel;
    this.tvRefundProcessBegun = tvRefundProcessBegun;
    this.tvStatusCategory = tvStatusCategory;
    this.tvStatusMessage = tvStatusMessage;
    this.tvTimePeriodDelivery = tvTimePeriodDelivery;
    this.tvTimePeriodDeliveryLabel = tvTimePeriodDeliveryLabel;
    this.viewSeparatorThree = viewSeparatorThree;
    this.viewSeparatorTwo = viewSeparatorTwo;
  }

  /**
   * Returns the root as LinearLayout, a narrower type than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The caller gets a detached tree whose root has
   * no parent-derived layout params.
   */
  @NonNull
  public static ItemParcelInDeliveryProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParcelInDeliveryProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed. The parent argument only shapes the root's layout params, and the
    // actual attaching happens below.
    View root = inflater.inflate(R.layout.item_parcel_in_delivery_process, parent, false);
    // addView runs on parent directly, so a null parent combined with attachToParent true fails at
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout, such as a recycled row. Searches cover only
   * the children beneath rootView, never rootView itself.
   */
  @NonNull
  public static ItemParcelInDeliveryProcessBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with its id, reported below.
    int id;
    missingId: {
      // Setting id before each lookup keeps it equal to the id that failed when control breaks out
      // of the block.
      id = R.id.btDeliveryOptions;
      AppCompatButton btDeliveryOptions = ViewBindings.findChildViewById(rootView, id);
      if (btDeliveryOptions == null) {
        break missingId;
      }

      id = R.id.clAwbBriefDescriptionContainer;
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

      id = R.id.ivGoToGarbeFen;
      ImageView ivGoToGarbeFen = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToGarbeFen == null) {
        break missingId;
      }

      id = R.id.logoAndAwbView;
      View logoAndAwbView = ViewBindings.findChildViewById(rootView, id);
      if (logoAndAwbView == null) {
        break missingId;
      }
      // Runs only after logoAndAwbView was found, so the nested bind is never handed null.
      ItemLogoAwbBinding binding_logoAndAwbView = ItemLogoAwbBinding.bind(logoAndAwbView);

      id = R.id.pbParcelProgress;
      ProgressBar pbParcelProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbParcelProgress == null) {
        break missingId;
      }

      id = R.id.rlDeliveryPaymentInfoContainer;
      RelativeLayout rlDeliveryPaymentInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryPaymentInfoContainer == null) {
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

      // The three lookups from here on are specific to this layout. Removing any of them from
      // item_parcel_in_delivery_process breaks binding, even where the same view is optional
      // elsewhere.
      id = R.id.tvOnlinePaymentDisabled;
      MaterialTextView tvOnlinePaymentDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinePaymentDisabled == null) {
        break missingId;
      }

      id = R.id.tvPaymentLabel;
      MaterialTextView tvPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentLabel == null) {
        break missingId;
      }

      id = R.id.tvRefundProcessBegun;
      MaterialTextView tvRefundProcessBegun = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundProcessBegun == null) {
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

      id = R.id.tvTimePeriodDelivery;
      MaterialTextView tvTimePeriodDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePeriodDelivery == null) {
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

      // The cast to LinearLayout runs only after every lookup succeeds. A root of a different
      // class therefore throws ClassCastException here rather than the missing-view error.
      return new ItemParcelInDeliveryProcessBinding((LinearLayout) rootView, btDeliveryOptions,
          clAwbBriefDescriptionContainer, guidelineEnd, guidelineStart, ivGoToGarbeFen,
          binding_logoAndAwbView, pbParcelProgress, rlDeliveryPaymentInfoContainer,
          tvCashOnDeliveryToBePaid, tvCashOnDeliveryToBePaidLabel, tvDeliveryPaid,
          tvDeliveryPending, tvOnlinePaymentDisabled, tvPaymentLabel, tvRefundProcessBegun,
          tvStatusCategory, tvStatusMessage, tvTimePeriodDelivery, tvTimePeriodDeliveryLabel,
          viewSeparatorThree, viewSeparatorTwo);
    }
    // Reached only by a break. The fixed lookup order means only the first absent view is named.
    // With both tvPaymentLabel and viewSeparatorThree missing, the message names tvPaymentLabel,
    // in its full package:type/entry resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Carries the resource name of the missing child, so the error identifies it immediately
    // instead of appearing later as an unexplained null access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
