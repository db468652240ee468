/*
 * Binds the views of the item_parcel_active layout to typed fields, so callers reach each child
 * without doing their own id lookups. Control runs from either inflate overload into bind. bind
 * searches the inflated tree for each required id in a fixed order and passes the results to the
 * constructor only when every one is found. Two children, info_warning and logoAndAwbView, are
 * wrapped in their own binding classes before being stored. All fields are final and set once, so
 * an instance is a fixed view of one inflated tree. A missing child aborts with an exception
 * instead of yielding a partly filled object.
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

public final class ItemParcelActiveBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to LinearLayout, so the layout's
   * root element has to be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btDeliveryOptions;

  /**
   * Held as a plain View, so only View methods are available on it without a cast to its concrete
   * class.
   */
  @NonNull
  public final View clAwbBriefDescriptionContainer;

  /**
   * Both guidelines are required lookups in bind. Removing either from the layout makes every bind
   * of it throw, even though neither shows content.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Holds the binding built from the info_warning child rather than the child view itself.
   */
  @NonNull
  public final ContainerInfoWarningBinding infoWarning;

  @NonNull
  public final ImageView ivGoToGarbeFen;

  @NonNull
  public final ImageView ivParcelPendingIcon;

  /**
   * Also a nested binding, built from the view found under the id logoAndAwbView.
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

  @NonNull
  public final TextView tvEligibility;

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
   * Takes every view by position. Many parameters share the type MaterialTextView, so a reordered
   * argument in bind would still compile and would silently wire a field to the wrong view. It
   * does no null checks of its own; the non-null guarantee comes from bind.
   */
  public ItemParcelActiveBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btDeliveryOptions,
      @NonNull View clAwbBriefDescriptionContainer, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ContainerInfoWarningBinding infoWarning,
      @NonNull ImageView ivGoToGarbeFen, @NonNull ImageView ivParcelPendingIcon,
      @NonNull ItemLogoAwbBinding logoAndAwbView, @NonNull ProgressBar pbParcelProgress,
      @NonNull RelativeLayout rlDeliveryPaymentInfoContainer,
      @NonNull MaterialTextView tvCashOnDeliveryToBePaid,
      @NonNull MaterialTextView tvCashOnDeliveryToBePaidLabel,
      @NonNull MaterialTextView tvDeliveryPaid, @NonNull MaterialTextView tvDeliveryPending,
      @NonNull TextView tvEligibility, @NonNull TextView tvStatusCategory,
      @NonNull MaterialTextView tvStatusMessage, @NonNull MaterialTextView tvTimePeriodDelivery,
      @NonNull MaterialTextView tvTimePeriodDeliveryLabel, @NonNull View viewSeparatorThree,
      @NonNull View viewSeparatorTwo) {
    this.rootView = rootView;
    this.btDeliveryOptions = btDeliveryOptions;
    this.clAwbBriefDescriptionContainer = clAwbBriefDescriptionContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.infoWarning = infoWarning;
    this.ivGoToGarbeFen = ivGoToGarbeFen;
    this.ivParcelPendingIcon = ivParcelPendingIcon;
    this.logoAndAwbView = logoAndAwbView;
    this.pbParcelProgress = pbParcelProgress;
    this.rlDeliveryPaymentInfoContainer = rlDeliveryPaymentInfoContainer;
    this.tvCashOnDeliveryToBePaid = tvCashOnDeliveryToBePaid;
    this.tvCashOnDeliveryToBePaidLabel = tvCashOnDeliveryToBePaidLabel;
    this.tvDeliveryPaid = tvDeliveryPaid;
    this.tvDeliveryPending = tvDeliveryPending;
    this.tvEligibility = tvEligibility;
    this.tvStatusCategory = tvStatusCategory;
    this.tvStatusMessage = tvStatusMessage;
    this.tvTimePeriodDelivery = tvTimePeriodDelivery;
    this.tvTimePeriodDeliveryLabel = tvTimePeriodDeliveryLabel;
    this.viewSeparatorThree = viewSeparatorThree;
    this.viewSeparatorTwo = viewSeparatorTwo;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The new tree stays detached, and its root gets no layout params
   * derived from a container.
   */
  @NonNull
  public static ItemParcelActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParcelActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. The parent is given only so that LayoutInflater builds
    // the root's layout params for that container.
    View root = inflater.inflate(R.layout.item_parcel_active, parent, false);
    // Attaching is done here by hand. parent must be non-null whenever attachToParent is true,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated copy of this layout, for example a reused list item view.
   * Lookups search the children below rootView, so rootView itself is never matched by id.
   */
  @NonNull
  public static ItemParcelActiveBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with its id, reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it still holds the id of the view that
      // was not found.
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

      id = R.id.info_warning;
      View info_warning = ViewBindings.findChildViewById(rootView, id);
      if (info_warning == null) {
        break missingId;
      }
      // Runs only after info_warning is known to exist, so the nested bind never receives null.
      ContainerInfoWarningBinding infoWarning = ContainerInfoWarningBinding.bind(info_warning);

      id = R.id.ivGoToGarbeFen;
      ImageView ivGoToGarbeFen = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToGarbeFen == null) {
        break missingId;
      }

      id = R.id.ivParcelPendingIcon;
      ImageView ivParcelPendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivParcelPendingIcon == null) {
        break missingId;
      }

      id = R.id.logoAndAwbView;
      View logoAndAwbView = ViewBindings.findChildViewById(rootView, id);
      if (logoAndAwbView == null) {
        break missingId;
      }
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

      id = R.id.tvEligibility;
      TextView tvEligibility = ViewBindings.findChildViewById(rootView, id);
      if (tvEligibility == null) {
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

      // The LinearLayout cast comes only after all lookups succeed. A root of another class
      // therefore fails here with ClassCastException, not with the missing-view message.
      return new ItemParcelActiveBinding((LinearLayout) rootView, btDeliveryOptions,
          clAwbBriefDescriptionContainer, guidelineEnd, guidelineStart, infoWarning,
          ivGoToGarbeFen, ivParcelPendingIcon, binding_logoAndAwbView, pbParcelProgress,
          rlDeliveryPaymentInfoContainer, tvCashOnDeliveryToBePaid, tvCashOnDeliveryToBePaidLabel,
          tvDeliveryPaid, tvDeliveryPending, tvEligibility, tvStatusCategory, tvStatusMessage,
          tvTimePeriodDelivery, tvTimePeriodDeliveryLabel, viewSeparatorThree, viewSeparatorTwo);
    }
    // Reached only through a break. Lookups run in a fixed order, so only the first absent id is
    // reported. If tvEligibility and viewSeparatorTwo were both missing, the message would name
    // tvEligibility. getResourceName returns the full package:type/entry form, ending in
    // id/tvEligibility in that case.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, so the failure points at the absent layout child
    // instead of surfacing later as a bare null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
