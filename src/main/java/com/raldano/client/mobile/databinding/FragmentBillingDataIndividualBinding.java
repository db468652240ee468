/*
 * Binds a screen that combines an empty-state container, a single embedded billing-data item, an
 * information row made of an icon and text inside a LinearLayout, a tab bar and a toolbar. Four of
 * these are included layouts, each found as a View and then wrapped in its own nested binding,
 * while the other three are stored as plain views. bind checks seven children in a fixed order and
 * throws on the first missing one; inflate only builds the layout and delegates to bind.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class FragmentBillingDataIndividualBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final ContainerEmptyStateBinding emptyStateContainer;
  /**
   * Nested binding for an included item layout, so this screen reaches that entry's views through
   * the item's own binding class.
   */
  @NonNull
  public final ItemBillingDataIndividualBinding individualBillingDataContainer;
  @NonNull
  public final ImageView ivInfo;
  @NonNull
  public final LinearLayout llInfoMessage;
  @NonNull
  public final ContainerBillingDataTabBarBinding tabBarContainer;
  @NonNull
  public final ToolbarBinding toolbar;
  @NonNull
  public final MaterialTextView tvInfo;

  public FragmentBillingDataIndividualBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerEmptyStateBinding emptyStateContainer,
      @NonNull ItemBillingDataIndividualBinding individualBillingDataContainer,
      @NonNull ImageView ivInfo, @NonNull LinearLayout llInfoMessage,
      @NonNull ContainerBillingDataTabBarBinding tabBarContainer, @NonNull ToolbarBinding toolbar,
      @NonNull MaterialTextView tvInfo) {
    this.root = rootView;
    this.emptyStateContainer = emptyStateContainer;
    this.individualBillingDataContainer = individualBillingDataContainer;
    this.ivInfo = ivInfo;
    this.llInfoMessage = llInfoMessage;
    this.tabBarContainer = tabBarContainer;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBillingDataIndividualBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters come from a container and nothing is attached; the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingDataIndividualBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout parameters; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_billing_data_individual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingDataIndividualBinding bind(@NonNull View rootView) {
    int id;
    // Shared exit for every failed lookup; with ivInfo and tvInfo both absent, the message names
    // ivInfo because it is checked first.
    missingId: {
      id = R.id.emptyStateContainer;
      View emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }
      ContainerEmptyStateBinding binding_emptyStateContainer = ContainerEmptyStateBinding.bind(emptyStateContainer);

      id = R.id.individualBillingDataContainer;
      View individualBillingDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (individualBillingDataContainer == null) {
        break missingId;
      }
      // Wrapping runs only after the null check, so the item's bind always receives the container
      // view that was found.
      ItemBillingDataIndividualBinding binding_individualBillingDataContainer = ItemBillingDataIndividualBinding.bind(individualBillingDataContainer);

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.llInfoMessage;
      LinearLayout llInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (llInfoMessage == null) {
        break missingId;
      }

      id = R.id.tabBarContainer;
      View tabBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabBarContainer == null) {
        break missingId;
      }
      ContainerBillingDataTabBarBinding binding_tabBarContainer = ContainerBillingDataTabBarBinding.bind(tabBarContainer);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvInfo;
      MaterialTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; another root type throws ClassCastException after all
      // seven lookups have passed.
      return new FragmentBillingDataIndividualBinding((ConstraintLayout) rootView,
          binding_emptyStateContainer, binding_individualBillingDataContainer, ivInfo, llInfoMessage,
          binding_tabBarContainer, binding_toolbar, tvInfo);
    }
    // Only reached through a break; id still holds the failed lookup's ID, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
