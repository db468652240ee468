/*
 * Gives typed access to the views of the fragment_redirect_to_address layout, whose root must be a
 * ConstraintLayout. Both inflate methods end in bind, which looks up each required view by id,
 * wraps the two included sub-layouts in their own binding objects and passes everything to the
 * constructor. If any required view is absent, bind throws rather than returning a partly filled
 * object, so every field of a returned instance is set.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.raldano.client.mobile.R;

public final class FragmentRedirectToAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddNewAddressForRedirection;

  @NonNull
  public final MaterialButton btnSendRequest;

  /**
   * Not a view but a nested binding; its fields reach the views inside the included container,
   * whose root is the view found under R.id.emptyStateContainer.
   */
  @NonNull
  public final ContainerRedirectToOtherAddressEmptyStateBinding emptyStateContainer;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final LinearLayout llContainerSendButton;

  @NonNull
  public final NestedScrollView nsvAddressListContainer;

  @NonNull
  public final RecyclerView rvAddressForRedirection;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddressListHeader;

  @NonNull
  public final TextView tvRedirectDescription;

  @NonNull
  public final TextView tvRedirectTitle;

  /**
   * Stores references only and does no lookups or checks, so callers that skip bind get no
   * guarantee that the views belong to one layout.
   */
  public FragmentRedirectToAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddNewAddressForRedirection,
      @NonNull MaterialButton btnSendRequest,
      @NonNull ContainerRedirectToOtherAddressEmptyStateBinding emptyStateContainer,
      @NonNull ImageView ivArrowBack, @NonNull LinearLayout llContainerSendButton,
      @NonNull NestedScrollView nsvAddressListContainer,
      @NonNull RecyclerView rvAddressForRedirection, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAddressListHeader, @NonNull TextView tvRedirectDescription,
      @NonNull TextView tvRedirectTitle) {
    this.rootView = rootView;
    this.btnAddNewAddressForRedirection = btnAddNewAddressForRedirection;
    this.btnSendRequest = btnSendRequest;
    this.emptyStateContainer = emptyStateContainer;
    this.ivArrowBack = ivArrowBack;
    this.llContainerSendButton = llContainerSendButton;
    this.nsvAddressListContainer = nsvAddressListContainer;
    this.rvAddressForRedirection = rvAddressForRedirection;
    this.toolbar = toolbar;
    this.tvAddressListHeader = tvAddressListHeader;
    this.tvRedirectDescription = tvRedirectDescription;
    this.tvRedirectTitle = tvRedirectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedirectToAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedirectToAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards with addView, so a non-null parent
    // still supplies layout parameters for the root; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_redirect_to_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedirectToAddressBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.btnAddNewAddressForRedirection;
      // The result is cast to MaterialButton on assignment, so a view of another type under this
      // id throws ClassCastException instead of yielding null.
      MaterialButton btnAddNewAddressForRedirection = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewAddressForRedirection == null) {
        break missingId;
      }

      id = R.id.btnSendRequest;
      MaterialButton btnSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRequest == null) {
        break missingId;
      }

      id = R.id.emptyStateContainer;
      View emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }
      // The included layout is found as a plain View and handed to the nested binding's bind,
      // which resolves that sub-layout's views from it.
      ContainerRedirectToOtherAddressEmptyStateBinding binding_emptyStateContainer = ContainerRedirectToOtherAddressEmptyStateBinding.bind(emptyStateContainer);

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.llContainerSendButton;
      LinearLayout llContainerSendButton = ViewBindings.findChildViewById(rootView, id);
      if (llContainerSendButton == null) {
        break missingId;
      }

      id = R.id.nsvAddressListContainer;
      NestedScrollView nsvAddressListContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvAddressListContainer == null) {
        break missingId;
      }

      id = R.id.rvAddressForRedirection;
      RecyclerView rvAddressForRedirection = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressForRedirection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAddressListHeader;
      TextView tvAddressListHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressListHeader == null) {
        break missingId;
      }

      id = R.id.tvRedirectDescription;
      TextView tvRedirectDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRedirectDescription == null) {
        break missingId;
      }

      id = R.id.tvRedirectTitle;
      TextView tvRedirectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedirectTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; a root that is not a ConstraintLayout fails
      // this cast even then.
      return new FragmentRedirectToAddressBinding((ConstraintLayout) rootView,
          btnAddNewAddressForRedirection, btnSendRequest, binding_emptyStateContainer, ivArrowBack,
          llContainerSendButton, nsvAddressListContainer, rvAddressForRedirection, binding_toolbar,
          tvAddressListHeader, tvRedirectDescription, tvRedirectTitle);
    }
    // Example: if ivArrowBack were absent but the views checked before it were present, id would
    // hold R.id.ivArrowBack, giving a name ending in id/ivArrowBack; views later in the order are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
