/*
 * Binds the views of the live-tracking map layout into one object that holds a typed reference to
 * each of them. Both inflate overloads inflate R.layout.fragment_live_tracking_map without
 * attaching it, add it to a parent on request, and pass the resulting root to bind. bind casts the
 * root, then looks up every child view by id in a fixed order. It builds the object only when all
 * lookups succeed; otherwise it turns the first id not found into its resource name and throws a
 * NullPointerException. A caller therefore gets either a complete binding or an exception, and the
 * final fields are set once in the constructor.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class FragmentLiveTrackingMapBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind passes the same object here and as backgroundContent, so
   * for instances made by bind both fields refer to one MotionLayout.
   */
  @NonNull
  public final MotionLayout rootView;

  /**
   * Never looked up by id: bind takes it as a cast of the root view itself, so for instances made
   * by bind it is always the same object as rootView.
   */
  @NonNull
  public final MotionLayout backgroundContent;

  @NonNull
  public final CardView cvTrackingStatusContainer;

  @NonNull
  public final FrameLayout flTarget;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline horizontalGuideline35;

  @NonNull
  public final Guideline horizontalGuideline43;

  @NonNull
  public final Guideline horizontalGuideline65;

  @NonNull
  public final Guideline horizontalGuideline90;

  @NonNull
  public final ImageView ivMapAvailableSoon;

  @NonNull
  public final ImageView ivMapUnavailable;

  @NonNull
  public final ImageView ivMovingCar;

  @NonNull
  public final ImageView ivWatermark;

  @NonNull
  public final LinearLayout llMapAvailableSoon;

  @NonNull
  public final LinearLayout llMapUnavailable;

  /**
   * A FragmentContainerView hosts a fragment rather than drawing content itself; this field holds
   * only the container, not whatever fragment is placed in it.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ProgressBar pbParcelProgress;

  @NonNull
  public final MaterialTextView tvLiveTrackingAvailableSoon;

  @NonNull
  public final MaterialTextView tvMapUnavailable;

  @NonNull
  public final MaterialTextView tvNumberOfParcelAhead;

  @NonNull
  public final MaterialTextView tvStatusMessage;

  /**
   * Typed as plain View, so callers need a cast before using any subclass methods on it.
   */
  @NonNull
  public final View vTrackingFocus;

  @NonNull
  public final Guideline verticalGuideline10;

  @NonNull
  public final Guideline verticalGuideline90;

  public FragmentLiveTrackingMapBinding(@NonNull MotionLayout rootView,
      @NonNull MotionLayout backgroundContent, @NonNull CardView cvTrackingStatusContainer,
      @NonNull FrameLayout flTarget, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline horizontalGuideline35,
      @NonNull Guideline horizontalGuideline43, @NonNull Guideline horizontalGuideline65,
      @NonNull Guideline horizontalGuideline90, @NonNull ImageView ivMapAvailableSoon,
      @NonNull ImageView ivMapUnavailable, @NonNull ImageView ivMovingCar,
      @NonNull ImageView ivWatermark, @NonNull LinearLayout llMapAvailableSoon,
      @NonNull LinearLayout llMapUnavailable, @NonNull FragmentContainerView map,
      @NonNull ProgressBar pbParcelProgress,
      @NonNull MaterialTextView tvLiveTrackingAvailableSoon,
      @NonNull MaterialTextView tvMapUnavailable,
      @NonNull MaterialTextView tvNumberOfParcelAhead,
      @NonNull MaterialTextView tvStatusMessage, @NonNull View vTrackingFocus,
      @NonNull Guideline verticalGuideline10, @NonNull Guideline verticalGuideline90) {
    this.rootView = rootView;
    this.backgroundContent = backgroundContent;
    this.cvTrackingStatusContainer = cvTrackingStatusContainer;
    this.flTarget = flTarget;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.horizontalGuideline35 = horizontalGuideline35;
    this.horizontalGuideline43 = horizontalGuideline43;
    this.horizontalGuideline65 = horizontalGuideline65;
    this.horizontalGuideline90 = horizontalGuideline90;
    this.ivMapAvailableSoon = ivMapAvailableSoon;
    this.ivMapUnavailable = ivMapUnavailable;
    this.ivMovingCar = ivMovingCar;
    this.ivWatermark = ivWatermark;
    this.llMapAvailableSoon = llMapAvailableSoon;
    this.llMapUnavailable = llMapUnavailable;
    this.map = map;
    this.pbParcelProgress = pbParcelProgress;
    this.tvLiveTrackingAvailableSoon = tvLiveTrackingAvailableSoon;
    this.tvMapUnavailable = tvMapUnavailable;
    this.tvNumberOfParcelAhead = tvNumberOfParcelAhead;
    this.tvStatusMessage = tvStatusMessage;
    this.vTrackingFocus = vTrackingFocus;
    this.verticalGuideline10 = verticalGuideline10;
    this.verticalGuideline90 = verticalGuideline90;
  }

  /**
   * Returns the MotionLayout that bind received, narrowed from View, which lets callers use
   * MotionLayout methods without a cast.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated tree is detached and its root layout params are not
   * generated from any parent.
   */
  @NonNull
  public static FragmentLiveTrackingMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes inflate return the layout root rather than the parent,
   * which is the view bind must receive; the root is then added by hand. parent must be non-null
   * when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static FragmentLiveTrackingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed here so the root's layout params can be generated from it, even
    // though attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_live_tracking_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order of the fields and leaves the labelled block on the first miss, so
   * id still holds the missing view's id. Example: if every view before ivMovingCar is found but
   * ivMovingCar is not, id is R.id.ivMovingCar at the break, and the message ends with that
   * resource's name in the package:id/ivMovingCar form that getResourceName returns.
   */
  @NonNull
  public static FragmentLiveTrackingMapBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a MotionLayout fails with
      // ClassCastException rather than with the missing-view NullPointerException.
      MotionLayout backgroundContent = (MotionLayout) rootView;

      id = R.id.cvTrackingStatusContainer;
      // findChildViewById searches below rootView, so the view may sit at any depth in the
      // inflated tree; the generic return type is inferred from the variable it is assigned to.
      CardView cvTrackingStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvTrackingStatusContainer == null) {
        break missingId;
      }

      id = R.id.flTarget;
      FrameLayout flTarget = ViewBindings.findChildViewById(rootView, id);
      if (flTarget == null) {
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

      id = R.id.horizontalGuideline35;
      Guideline horizontalGuideline35 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline35 == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline43;
      Guideline horizontalGuideline43 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline43 == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline65;
      Guideline horizontalGuideline65 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline65 == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline90;
      Guideline horizontalGuideline90 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline90 == null) {
        break missingId;
      }

      id = R.id.ivMapAvailableSoon;
      ImageView ivMapAvailableSoon = ViewBindings.findChildViewById(rootView, id);
      if (ivMapAvailableSoon == null) {
        break missingId;
      }

      id = R.id.ivMapUnavailable;
      ImageView ivMapUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (ivMapUnavailable == null) {
        break missingId;
      }

      id = R.id.ivMovingCar;
      ImageView ivMovingCar = ViewBindings.findChildViewById(rootView, id);
      if (ivMovingCar == null) {
        break missingId;
      }

      id = R.id.ivWatermark;
      ImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.llMapAvailableSoon;
      LinearLayout llMapAvailableSoon = ViewBindings.findChildViewById(rootView, id);
      if (llMapAvailableSoon == null) {
        break missingId;
      }

      id = R.id.llMapUnavailable;
      LinearLayout llMapUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (llMapUnavailable == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.pbParcelProgress;
      ProgressBar pbParcelProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbParcelProgress == null) {
        break missingId;
      }

      id = R.id.tvLiveTrackingAvailableSoon;
      MaterialTextView tvLiveTrackingAvailableSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTrackingAvailableSoon == null) {
        break missingId;
      }

      id = R.id.tvMapUnavailable;
      MaterialTextView tvMapUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvMapUnavailable == null) {
        break missingId;
      }

      id = R.id.tvNumberOfParcelAhead;
      MaterialTextView tvNumberOfParcelAhead = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfParcelAhead == null) {
        break missingId;
      }

      id = R.id.tvStatusMessage;
      MaterialTextView tvStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMessage == null) {
        break missingId;
      }

      id = R.id.vTrackingFocus;
      View vTrackingFocus = ViewBindings.findChildViewById(rootView, id);
      if (vTrackingFocus == null) {
        break missingId;
      }

      id = R.id.verticalGuideline10;
      Guideline verticalGuideline10 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline10 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline90;
      Guideline verticalGuideline90 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline90 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; casting rootView again cannot fail here,
      // because the same cast already succeeded for backgroundContent.
      return new FragmentLiveTrackingMapBinding((MotionLayout) rootView, backgroundContent,
          cvTrackingStatusContainer, flTarget, guidelineEnd, guidelineStart, horizontalGuideline35,
          horizontalGuideline43, horizontalGuideline65, horizontalGuideline90, ivMapAvailableSoon,
          ivMapUnavailable, ivMovingCar, ivWatermark, llMapAvailableSoon, llMapUnavailable, map,
          pbParcelProgress, tvLiveTrackingAvailableSoon, tvMapUnavailable, tvNumberOfParcelAhead,
          tvStatusMessage, vTrackingFocus, verticalGuideline10, verticalGuideline90);
    }
    // Reached only through a break, so id is the first id whose lookup returned null, and the
    // checks after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
