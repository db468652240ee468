/*
 * Holds typed references to the views of the fragment_home_logged layout, so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, which can also take a tree
 * inflated elsewhere. bind resolves each child id in a fixed order, wraps the included history
 * layout in a ContainerHistoryHomepageBinding, and passes everything to the constructor. The
 * result keeps only final references and no other state, and its root RelativeLayout is also
 * stored as rlHomeLogged.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

/**
 * Implementing ViewBinding lets callers hand getRoot to a fragment or container; every public
 * field is final and set once by the constructor.
 */
public final class FragmentHomeLoggedBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it is given to RelativeLayout, so a tree whose
   * root is another class fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clParcelContainer;

  /**
   * Not a view but a nested binding over the included history layout; the views inside that layout
   * are reached through it.
   */
  @NonNull
  public final ContainerHistoryHomepageBinding containerHistory;

  @NonNull
  public final ExtendedFloatingActionButton fabCreateNew;

  @NonNull
  public final FrameLayout fcvSearchAwb;

  @NonNull
  public final ImageView ivAddDelivery;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNavDrawer;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivNotificationDot;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final NestedScrollView nsvListContainer;

  /**
   * Same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout rlHomeLogged;

  /**
   * Only the view reference is held; the binding attaches no adapter, layout manager or refresh
   * listener to this or to srlContent.
   */
  @NonNull
  public final RecyclerView rvAwbList;

  @NonNull
  public final SwipeRefreshLayout srlContent;

  @NonNull
  public final TabLayout tbDotIndicators;

  @NonNull
  public final MaterialTextView tvOrderInfo;

  @NonNull
  public final MaterialTextView tvWelcomeMessage;

  @NonNull
  public final ViewPager2 vp2Banners;

  /**
   * Stores the references as given, without checking them; only bind makes sure each one was
   * actually found, so a direct caller must supply real views itself.
   */
  public FragmentHomeLoggedBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clParcelContainer,
      @NonNull ContainerHistoryHomepageBinding containerHistory,
      @NonNull ExtendedFloatingActionButton fabCreateNew, @NonNull FrameLayout fcvSearchAwb,
      @NonNull ImageView ivAddDelivery, @NonNull ImageView ivLogo, @NonNull ImageView ivNavDrawer,
      @NonNull ImageView ivNotification, @NonNull ImageView ivNotificationDot,
      @NonNull ImageView ivSearch, @NonNull NestedScrollView nsvListContainer,
      @NonNull RelativeLayout rlHomeLogged, @NonNull RecyclerView rvAwbList,
      @NonNull SwipeRefreshLayout srlContent, @NonNull TabLayout tbDotIndicators,
      @NonNull MaterialTextView tvOrderInfo, @NonNull MaterialTextView tvWelcomeMessage,
      @NonNull ViewPager2 vp2Banners) {
    this.rootView = rootView;
    this.clParcelContainer = clParcelContainer;
    this.containerHistory = containerHistory;
    this.fabCreateNew = fabCreateNew;
    this.fcvSearchAwb = fcvSearchAwb;
    this.ivAddDelivery = ivAddDelivery;
    this.ivLogo = ivLogo;
    this.ivNavDrawer = ivNavDrawer;
    this.ivNotification = ivNotification;
    this.ivNotificationDot = ivNotificationDot;
    this.ivSearch = ivSearch;
    this.nsvListContainer = nsvListContainer;
    this.rlHomeLogged = rlHomeLogged;
    this.rvAwbList = rvAwbList;
    this.srlContent = srlContent;
    this.tbDotIndicators = tbDotIndicators;
    this.tvOrderInfo = tvOrderInfo;
    this.tvWelcomeMessage = tvWelcomeMessage;
    this.vp2Banners = vp2Banners;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static FragmentHomeLoggedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is then added with parent.addView.
   */
  @NonNull
  public static FragmentHomeLoggedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps the two steps apart: a given parent
    // still supplies layout params to the root, and bind sees the same tree either way.
    View root = inflater.inflate(R.layout.fragment_home_logged, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each local's declared type fixes the cast on findChildViewById's generic result, so a view of
   * the wrong class at an expected id throws ClassCastException instead of taking the missing-id
   * path.
   */
  @NonNull
  public static FragmentHomeLoggedBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing ends in an exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id just tried;
    // the code after the block reads it, so id must be assigned before every lookup.
    missingId: {
      id = R.id.clParcelContainer;
      ConstraintLayout clParcelContainer = ViewBindings.findChildViewById(rootView, id);
      if (clParcelContainer == null) {
        break missingId;
      }

      id = R.id.containerHistory;
      // Fetched as a plain View because it is the root of an included layout, then handed to
      // ContainerHistoryHomepageBinding.bind to build the nested binding.
      View containerHistory = ViewBindings.findChildViewById(rootView, id);
      if (containerHistory == null) {
        break missingId;
      }
      ContainerHistoryHomepageBinding binding_containerHistory = ContainerHistoryHomepageBinding.bind(containerHistory);

      id = R.id.fabCreateNew;
      ExtendedFloatingActionButton fabCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateNew == null) {
        break missingId;
      }

      id = R.id.fcvSearchAwb;
      FrameLayout fcvSearchAwb = ViewBindings.findChildViewById(rootView, id);
      if (fcvSearchAwb == null) {
        break missingId;
      }

      id = R.id.ivAddDelivery;
      ImageView ivAddDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDelivery == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivNavDrawer;
      ImageView ivNavDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivNavDrawer == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivNotificationDot;
      ImageView ivNotificationDot = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationDot == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.nsvListContainer;
      NestedScrollView nsvListContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvListContainer == null) {
        break missingId;
      }

      // findChildViewById searches only the descendants of rootView, so the root is cast directly
      // instead and cannot fail as missing.
      RelativeLayout rlHomeLogged = (RelativeLayout) rootView;

      id = R.id.rvAwbList;
      RecyclerView rvAwbList = ViewBindings.findChildViewById(rootView, id);
      if (rvAwbList == null) {
        break missingId;
      }

      id = R.id.srlContent;
      SwipeRefreshLayout srlContent = ViewBindings.findChildViewById(rootView, id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.tbDotIndicators;
      TabLayout tbDotIndicators = ViewBindings.findChildViewById(rootView, id);
      if (tbDotIndicators == null) {
        break missingId;
      }

      id = R.id.tvOrderInfo;
      MaterialTextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvWelcomeMessage;
      MaterialTextView tvWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeMessage == null) {
        break missingId;
      }

      id = R.id.vp2Banners;
      ViewPager2 vp2Banners = ViewBindings.findChildViewById(rootView, id);
      if (vp2Banners == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the order of arguments must match the
      // constructor's parameter list.
      return new FragmentHomeLoggedBinding((RelativeLayout) rootView, clParcelContainer,
          binding_containerHistory, fabCreateNew, fcvSearchAwb, ivAddDelivery, ivLogo, ivNavDrawer,
          ivNotification, ivNotificationDot, ivSearch, nsvListContainer, rlHomeLogged, rvAwbList,
          srlContent, tbDotIndicators, tvOrderInfo, tvWelcomeMessage, vp2Banners);
    }
    // Resolves the numeric id to its name; if rvAwbList were missing, the message would end with
    // the app package followed by ":id/rvAwbList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
