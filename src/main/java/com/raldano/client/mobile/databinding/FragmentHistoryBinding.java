/*
 * Binds fragment_history to a ConstraintLayout root, an ImageView, a RecyclerView, a
 * SwipeRefreshLayout and three nested bindings for included layouts: the empty-state container,
 * the table row and the toolbar. inflate creates the tree and hands it to bind. bind resolves the
 * six ids in order and returns only when all are found; otherwise it throws with the first missing
 * id's name.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

public final class FragmentHistoryBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ContainerEmptyStateBinding emptyStateContainer;

  @NonNull
  public final ImageView ivArrowScrollUp;

  @NonNull
  public final RecyclerView rvAwbHistory;

  @NonNull
  public final SwipeRefreshLayout srlContent;

  @NonNull
  public final ContainerHistoryTableRowWithC2cBinding tableRow;

  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerEmptyStateBinding emptyStateContainer, @NonNull ImageView ivArrowScrollUp,
      @NonNull RecyclerView rvAwbHistory, @NonNull SwipeRefreshLayout srlContent,
      @NonNull ContainerHistoryTableRowWithC2cBinding tableRow,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.emptyStateContainer = emptyStateContainer;
    this.ivArrowScrollUp = ivArrowScrollUp;
    this.rvAwbHistory = rvAwbHistory;
    this.srlContent = srlContent;
    this.tableRow = tableRow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root; attaching is then manual
    // and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves id on the failed view and breaks to the throw, skipping every later
    // lookup and nested bind.
    missingId: {
      id = R.id.emptyStateContainer;
      View emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }
      // The empty-state layout is included, so its root is wrapped by
      // ContainerEmptyStateBinding.bind before ivArrowScrollUp is searched for.
      ContainerEmptyStateBinding binding_emptyStateContainer = ContainerEmptyStateBinding.bind(emptyStateContainer);

      id = R.id.ivArrowScrollUp;
      ImageView ivArrowScrollUp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowScrollUp == null) {
        break missingId;
      }

      id = R.id.rvAwbHistory;
      RecyclerView rvAwbHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvAwbHistory == null) {
        break missingId;
      }

      id = R.id.srlContent;
      // findChildViewById is generic, so the view is cast to SwipeRefreshLayout at this
      // assignment, and a view of another type with this id throws ClassCastException.
      SwipeRefreshLayout srlContent = ViewBindings.findChildViewById(rootView, id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.tableRow;
      View tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }
      ContainerHistoryTableRowWithC2cBinding binding_tableRow = ContainerHistoryTableRowWithC2cBinding.bind(tableRow);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // All six lookups and the three nested binds have completed when this line runs.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, binding_emptyStateContainer,
          ivArrowScrollUp, rvAwbHistory, srlContent, binding_tableRow, binding_toolbar);
    }
    // For example, with tableRow missing, the four earlier views are found, id equals
    // R.id.tableRow, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
