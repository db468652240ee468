/*
 * Binds a screen made of a MaterialButton, a RecyclerView and three included layouts, an empty
 * state, a tab bar and a toolbar, each of which is wrapped in its own nested binding. inflate
 * builds the layout and hands it to bind, which resolves the five children in order and either
 * constructs the binding or throws, naming the first ID it could not find.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.raldano.client.mobile.R;

public final class FragmentBillingDataBusinessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final MaterialButton btnAddNewBillingData;
  /**
   * Nested binding over the included empty-state layout; its children are reached through this
   * object.
   */
  @NonNull
  public final ContainerEmptyStateBinding emptyStateContainer;
  @NonNull
  public final RecyclerView rvBusiness;
  @NonNull
  public final ContainerBillingDataTabBarBinding tabBarContainer;
  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentBillingDataBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddNewBillingData,
      @NonNull ContainerEmptyStateBinding emptyStateContainer, @NonNull RecyclerView rvBusiness,
      @NonNull ContainerBillingDataTabBarBinding tabBarContainer, @NonNull ToolbarBinding toolbar) {
    this.root = rootView;
    this.btnAddNewBillingData = btnAddNewBillingData;
    this.emptyStateContainer = emptyStateContainer;
    this.rvBusiness = rvBusiness;
    this.tabBarContainer = tabBarContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBillingDataBusinessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingDataBusinessBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_billing_data_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingDataBusinessBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the end of this block with id still set, so the order below
    // decides which ID is reported when several are absent.
    missingId: {
      id = R.id.btnAddNewBillingData;
      MaterialButton btnAddNewBillingData = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewBillingData == null) {
        break missingId;
      }

      id = R.id.emptyStateContainer;
      // Included layouts are found as plain Views and wrapped by their own bind only after this
      // null check passes.
      View emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }
      ContainerEmptyStateBinding binding_emptyStateContainer = ContainerEmptyStateBinding.bind(emptyStateContainer);

      id = R.id.rvBusiness;
      RecyclerView rvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rvBusiness == null) {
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

      // Casts the root to ConstraintLayout; a different outermost element throws
      // ClassCastException once all five children have been found.
      return new FragmentBillingDataBusinessBinding((ConstraintLayout) rootView,
          btnAddNewBillingData, binding_emptyStateContainer, rvBusiness, binding_tabBarContainer,
          binding_toolbar);
    }
    // Only reached through a break; the failed ID is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
