/*
 * Builds a typed handle on the fragment_easyboxes_map layout: a ConstraintLayout root plus twelve
 * child views, two of which are wrapped in nested bindings for included layouts. Callers either go
 * through inflate, which creates the view tree and passes it to bind, or call bind on a tree they
 * already hold. bind resolves each id in a fixed order and either returns an instance with every
 * field set or throws, so code reading the fields needs no null checks.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

public final class FragmentEasyboxesMapBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; it is the view bind was given, cast to
   * ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final View aboveDetailsShadow;

  @NonNull
  public final View aboveListShadow;

  @NonNull
  public final ContainerCysafenDetailsBinding containerDetailsCysafen;

  @NonNull
  public final ContainerMapCysafenListContainerBinding containerCysafenList;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flLocationName;

  @NonNull
  public final FrameLayout flTarget;

  @NonNull
  public final Guideline horizontalGuideline60;

  @NonNull
  public final Guideline horizontalGuidelineMid;

  @NonNull
  public final ImageView ivWatermark;

  @NonNull
  public final FragmentContainerView mapCysaFen;

  @NonNull
  public final TextView tvLocationName;

  public FragmentEasyboxesMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull View aboveDetailsShadow, @NonNull View aboveListShadow,
      @NonNull ContainerCysafenDetailsBinding containerDetailsCysafen,
      @NonNull ContainerMapCysafenListContainerBinding containerCysafenList,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flLocationName,
      @NonNull FrameLayout flTarget, @NonNull Guideline horizontalGuideline60,
      @NonNull Guideline horizontalGuidelineMid, @NonNull ImageView ivWatermark,
      @NonNull FragmentContainerView mapCysaFen, @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.aboveDetailsShadow = aboveDetailsShadow;
    this.aboveListShadow = aboveListShadow;
    this.containerDetailsCysafen = containerDetailsCysafen;
    this.containerCysafenList = containerCysafenList;
    this.flBack = flBack;
    this.flLocationName = flLocationName;
    this.flTarget = flTarget;
    this.horizontalGuideline60 = horizontalGuideline60;
    this.horizontalGuidelineMid = horizontalGuidelineMid;
    this.ivWatermark = ivWatermark;
    this.mapCysaFen = mapCysaFen;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the tree is built standalone, and the caller must add getRoot
   * to a container to show it.
   */
  @NonNull
  public static FragmentEasyboxesMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEasyboxesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent,
    // which is what bind needs; parent then only supplies layout params. Attaching is done by hand
    // afterwards, so attachToParent true with a null parent ends in a NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.fragment_easyboxes_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEasyboxesMapBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Every null lookup breaks out here, skipping the constructor call and falling through to the
    // throw. Because lookups run in field order, only the first absent view is reported: with both
    // shadows found but containerDetailsCysafen missing, id is R.id.containerDetailsCysafen.
    missingId: {
      id = R.id.aboveDetailsShadow;
      View aboveDetailsShadow = ViewBindings.findChildViewById(rootView, id);
      if (aboveDetailsShadow == null) {
        break missingId;
      }

      id = R.id.aboveListShadow;
      View aboveListShadow = ViewBindings.findChildViewById(rootView, id);
      if (aboveListShadow == null) {
        break missingId;
      }

      id = R.id.containerDetailsCysafen;
      View containerDetailsCysafen = ViewBindings.findChildViewById(rootView, id);
      if (containerDetailsCysafen == null) {
        break missingId;
      }
      // The found view is passed straight to the nested binding's bind before containerCysafenList
      // is looked up, so an exception from it stops the search early.
      ContainerCysafenDetailsBinding binding_containerDetailsCysafen = ContainerCysafenDetailsBinding.bind(containerDetailsCysafen);

      id = R.id.containerCysafenList;
      View containerCysafenList = ViewBindings.findChildViewById(rootView, id);
      if (containerCysafenList == null) {
        break missingId;
      }
      ContainerMapCysafenListContainerBinding binding_containerCysafenList = ContainerMapCysafenListContainerBinding.bind(containerCysafenList);

      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flLocationName;
      FrameLayout flLocationName = ViewBindings.findChildViewById(rootView, id);
      if (flLocationName == null) {
        break missingId;
      }

      id = R.id.flTarget;
      FrameLayout flTarget = ViewBindings.findChildViewById(rootView, id);
      if (flTarget == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline60;
      Guideline horizontalGuideline60 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline60 == null) {
        break missingId;
      }

      id = R.id.horizontalGuidelineMid;
      Guideline horizontalGuidelineMid = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuidelineMid == null) {
        break missingId;
      }

      id = R.id.ivWatermark;
      ImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.mapCysaFen;
      FragmentContainerView mapCysaFen = ViewBindings.findChildViewById(rootView, id);
      if (mapCysaFen == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentEasyboxesMapBinding((ConstraintLayout) rootView, aboveDetailsShadow,
          aboveListShadow, binding_containerDetailsCysafen, binding_containerCysafenList, flBack,
          flLocationName, flTarget, horizontalGuideline60, horizontalGuidelineMid, ivWatermark,
          mapCysaFen, tvLocationName);
    }
    // getResourceName yields the full package:type/entry name, so a missing flTarget gives a
    // message ending in id/flTarget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
