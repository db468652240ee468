/*
 * Holds direct references to the views of the item_sent_parcels layout so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which pass the new root to bind, or call bind on a root they already have. bind looks
 * up each required child by id in a fixed order and wraps the awbNumber child in its own
 * ItemLogoAwbBinding. If any child is absent, it throws a NullPointerException naming the first id
 * it could not find. All fields are final and set once by the constructor, so a binding always
 * refers to the one view tree it was built from.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;
import com.raldano.client.mobile.ui.utils.parcelprice.ParcelPriceLayout;

public final class ItemSentParcelsBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to LinearLayout, so the layout's top view
   * must be one or bind fails with a ClassCastException.
   */
  public final LinearLayout rootView;

  /**
   * Built by passing the found awbNumber view to ItemLogoAwbBinding.bind, so callers reach that
   * subtree's children through this nested binding rather than through a raw view.
   */
  @NonNull
  public final ItemLogoAwbBinding awbNumber;

  @NonNull
  public final View clAwbBriefDescriptionContainer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivFromCysafen;

  @NonNull
  public final ImageView ivGoToGarbeFen;

  @NonNull
  public final ImageView ivMiniArrowDown;

  @NonNull
  public final ImageView ivPendingIcon;

  @NonNull
  public final ImageView ivToCysafen;

  @NonNull
  public final ParcelPriceLayout parcelPriceContainer;

  @NonNull
  public final ProgressBar pbParcelProgress;

  @NonNull
  public final MaterialTextView tvFromCysafen;

  @NonNull
  public final TextView tvFromCysafenName;

  @NonNull
  public final TextView tvLoadingTerm;

  @NonNull
  public final TextView tvLoadingTermValue;

  @NonNull
  public final TextView tvStatusCategory;

  @NonNull
  public final MaterialTextView tvStatusMessage;

  @NonNull
  public final MaterialTextView tvToCysafen;

  @NonNull
  public final TextView tvToCysafenName;

  @NonNull
  public final View viewSeparatorThree;

  @NonNull
  public final View viewSeparatorTwo;

  /**
   * Stores the supplied views as they are and checks nothing itself, so only calls through bind
   * guarantee that every view was found.
   */
  public ItemSentParcelsBinding(@NonNull LinearLayout rootView, @NonNull ItemLogoAwbBinding awbNumber,
      @NonNull View clAwbBriefDescriptionContainer, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivFromCysafen,
      @NonNull ImageView ivGoToGarbeFen, @NonNull ImageView ivMiniArrowDown,
      @NonNull ImageView ivPendingIcon, @NonNull ImageView ivToCysafen,
      @NonNull ParcelPriceLayout parcelPriceContainer, @NonNull ProgressBar pbParcelProgress,
      @NonNull MaterialTextView tvFromCysafen, @NonNull TextView tvFromCysafenName,
      @NonNull TextView tvLoadingTerm, @NonNull TextView tvLoadingTermValue,
      @NonNull TextView tvStatusCategory, @NonNull MaterialTextView tvStatusMessage,
      @NonNull MaterialTextView tvToCysafen, @NonNull TextView tvToCysafenName,
      @NonNull View viewSeparatorThree, @NonNull View viewSeparatorTwo) {
    this.rootView = rootView;
    this.awbNumber = awbNumber;
    this.clAwbBriefDescriptionContainer = clAwbBriefDescriptionContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivFromCysafen = ivFromCysafen;
    this.ivGoToGarbeFen = ivGoToGarbeFen;
    this.ivMiniArrowDown = ivMiniArrowDown;
    this.ivPendingIcon = ivPendingIcon;
    this.ivToCysafen = ivToCysafen;
    this.parcelPriceContainer = parcelPriceContainer;
    this.pbParcelProgress = pbParcelProgress;
    this.tvFromCysafen = tvFromCysafen;
    this.tvFromCysafenName = tvFromCysafenName;
    this.tvLoadingTerm = tvLoadingTerm;
    this.tvLoadingTermValue = tvLoadingTermValue;
    this.tvStatusCategory = tvStatusCategory;
    this.tvStatusMessage = tvStatusMessage;
    this.tvToCysafen = tvToCysafen;
    this.tvToCysafenName = tvToCysafenName;
    this.viewSeparatorThree = viewSeparatorThree;
    this.viewSeparatorTwo = viewSeparatorTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentParcelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attach, so the returned root is
    // left outside any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentParcelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent, if given, only shapes the root's
    // layout params, and the addView below does the attaching, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_sent_parcels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root may already
    // be inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemSentParcelsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; when a lookup fails, the break leaves it set to that
    // missing id for the error message.
    int id;
    // Labeled block: each null lookup jumps past the return to the error path, so only a tree
    // containing every listed child reaches the constructor.
    missingId: {
      id = R.id.awbNumber;
      // findChildViewById searches the views below rootView, so the root's own id is not matched
      // here.
      View awbNumber = ViewBindings.findChildViewById(rootView, id);
      if (awbNumber == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from this point, before any of the later ids
      // are checked.
      ItemLogoAwbBinding binding_awbNumber = ItemLogoAwbBinding.bind(awbNumber);

      // This view is kept as a plain View, so a view of any class with this id is accepted.
      id = R.id.clAwbBriefDescriptionContainer;
      View clAwbBriefDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAwbBriefDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      // Typed lookups like this one rely on the found view really being a Guideline; a view of
      // another class with this id fails with a ClassCastException instead of the missing-id
      // error.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivFromCysafen;
      ImageView ivFromCysafen = ViewBindings.findChildViewById(rootView, id);
      if (ivFromCysafen == null) {
        break missingId;
      }

      id = R.id.ivGoToGarbeFen;
      ImageView ivGoToGarbeFen = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToGarbeFen == null) {
        break missingId;
      }

      id = R.id.ivMiniArrowDown;
      ImageView ivMiniArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivMiniArrowDown == null) {
        break missingId;
      }

      id = R.id.ivPendingIcon;
      ImageView ivPendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPendingIcon == null) {
        break missingId;
      }

      id = R.id.ivToCysafen;
      ImageView ivToCysafen = ViewBindings.findChildViewById(rootView, id);
      if (ivToCysafen == null) {
        break missingId;
      }

      id = R.id.parcelPriceContainer;
      ParcelPriceLayout parcelPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (parcelPriceContainer == null) {
        break missingId;
      }

      id = R.id.pbParcelProgress;
      ProgressBar pbParcelProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbParcelProgress == null) {
        break missingId;
      }

      id = R.id.tvFromCysafen;
      MaterialTextView tvFromCysafen = ViewBindings.findChildViewById(rootView, id);
      if (tvFromCysafen == null) {
        break missingId;
      }

      id = R.id.tvFromCysafenName;
      TextView tvFromCysafenName = ViewBindings.findChildViewById(rootView, id);
      if (tvFromCysafenName == null) {
        break missingId;
      }

      id = R.id.tvLoadingTerm;
      TextView tvLoadingTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTerm == null) {
        break missingId;
      }

      id = R.id.tvLoadingTermValue;
      TextView tvLoadingTermValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTermValue == null) {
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

      id = R.id.tvToCysafen;
      MaterialTextView tvToCysafen = ViewBindings.findChildViewById(rootView, id);
      if (tvToCysafen == null) {
        break missingId;
      }

      id = R.id.tvToCysafenName;
      TextView tvToCysafenName = ViewBindings.findChildViewById(rootView, id);
      if (tvToCysafenName == null) {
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

      // Argument order must match the constructor's, because several parameters share a type (five
      // ImageView, five TextView, three MaterialTextView). A swap would still compile and would
      // bind views to the wrong fields.
      return new ItemSentParcelsBinding((LinearLayout) rootView, binding_awbNumber,
          clAwbBriefDescriptionContainer, guidelineEnd, guidelineStart, ivFromCysafen,
          ivGoToGarbeFen, ivMiniArrowDown, ivPendingIcon, ivToCysafen, parcelPriceContainer,
          pbParcelProgress, tvFromCysafen, tvFromCysafenName, tvLoadingTerm, tvLoadingTermValue,
          tvStatusCategory, tvStatusMessage, tvToCysafen, tvToCysafenName, viewSeparatorThree,
          viewSeparatorTwo);
    }
    // Example: if every view up to ivFromCysafen is found but ivFromCysafen is not, id is
    // R.id.ivFromCysafen. getResourceName then gives its package:type/entry name, such as
    // com.raldano.client.mobile:id/ivFromCysafen.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
