/*
 * Holds typed references to the views of the addresses screen layout so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * each required child by id, wraps the empty-state container and the toolbar in their own binding
 * objects, and builds the instance, whose getRoot returns the top ConstraintLayout. If any
 * required child is absent, bind stops at the first one and throws rather than return a partly
 * filled binding.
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

public final class FragmentAddressesBinding implements ViewBinding {
  /**
   * Top-level view of the layout, set once from bind's cast root and handed out by getRoot.
   */
  public final ConstraintLayout rootView_;

  @NonNull
  public final MaterialButton btnAddNewAddress;

  @NonNull
  public final ContainerEmptyStateBinding emptyStateContainer;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View viewBckgNewAddress;

  public FragmentAddressesBinding(ConstraintLayout rootView,
      MaterialButton btnAddNewAddress, ContainerEmptyStateBinding emptyStateContainer,
      RecyclerView rvAddress, ToolbarBinding toolbar,
      View viewBckgNewAddress) {
    this.rootView_ = rootView;
    this.btnAddNewAddress = btnAddNewAddress;
    this.emptyStateContainer = emptyStateContainer;
    this.rvAddress = rvAddress;
    this.toolbar = toolbar;
    this.viewBckgNewAddress = viewBckgNewAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens in the next step, so when attachToParent is true the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the error path, leaving id set to the view
    // that was not found.
    missingId: {
      id = R.id.btnAddNewAddress;
      MaterialButton btnAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewAddress == null) {
        break missingId;
      }

      id = R.id.emptyStateContainer;
      View emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }
      // The included container is exposed as its own binding object, not a raw View, so callers
      // reach its children through emptyStateContainer's fields.
      ContainerEmptyStateBinding binding_emptyStateContainer = ContainerEmptyStateBinding.bind(emptyStateContainer);

      id = R.id.rvAddress;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.viewBckgNewAddress;
      View viewBckgNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewBckgNewAddress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentAddressesBinding((ConstraintLayout) rootView, btnAddNewAddress,
          binding_emptyStateContainer, rvAddress, binding_toolbar, viewBckgNewAddress);
    }
    // Reached only through a break, so id names the first missing view. For example, if rvAddress
    // is absent, the message names its resource and toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
