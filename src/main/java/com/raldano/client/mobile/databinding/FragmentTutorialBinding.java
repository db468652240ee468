/*
 * Gives typed access to the fragment_tutorial layout. Its ConstraintLayout root holds a
 * ViewPager2, a DotsIndicator from the viewpagerdotsindicator library, two guidelines, a progress
 * bar and a skip text. Both inflate overloads end in bind, which checks six ids in order; it stops
 * at the first absent one and throws with its resource name, or otherwise constructs the binding.
 * Fields are final and set once, so a binding stays tied to the view tree it was made from.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as DotsIndicator; a view of another class under this id makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final DotsIndicator customDotsIndicator;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ProgressBar pbNextButton;

  @NonNull
  public final MaterialTextView tvSkip;

  /**
   * The ViewPager2 found under vp2Animations; nothing in this class connects it to
   * customDotsIndicator.
   */
  @NonNull
  public final ViewPager2 vp2Animations;

  /**
   * Keeps the passed references without checking them. Argument order matches the call in bind.
   */
  public FragmentTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator customDotsIndicator, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ProgressBar pbNextButton,
      @NonNull MaterialTextView tvSkip, @NonNull ViewPager2 vp2Animations) {
    this.rootView = rootView;
    this.customDotsIndicator = customDotsIndicator;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.pbNextButton = pbNextButton;
    this.tvSkip = tvSkip;
    this.vp2Animations = vp2Animations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the root is appended after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run from customDotsIndicator first to vp2Animations last. For example, if both
    // pbNextButton and tvSkip are missing, the break at pbNextButton comes first, so only that id
    // is reported.
    missingId: {
      id = R.id.customDotsIndicator;
      DotsIndicator customDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (customDotsIndicator == null) {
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

      id = R.id.pbNextButton;
      ProgressBar pbNextButton = ViewBindings.findChildViewById(rootView, id);
      if (pbNextButton == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      MaterialTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vp2Animations;
      ViewPager2 vp2Animations = ViewBindings.findChildViewById(rootView, id);
      if (vp2Animations == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all six children are found.
      return new FragmentTutorialBinding((ConstraintLayout) rootView, customDotsIndicator,
          guidelineEnd, guidelineStart, pbNextButton, tvSkip, vp2Animations);
    }
    // getResourceName expands the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
