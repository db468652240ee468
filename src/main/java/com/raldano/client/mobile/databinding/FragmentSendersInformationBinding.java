/*
 * Binds the fragment_senders_information layout, holding its RecyclerView and a nested
 * ToolbarBinding for the included toolbar. bind finds both children by ID, then passes the
 * toolbar's view to ToolbarBinding.bind so its own children are found as well.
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

import com.raldano.client.mobile.R;

public final class FragmentSendersInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOrderDetail;

  /**
   * A nested binding, not a View; its views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentSendersInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOrderDetail, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvOrderDetail = rvOrderDetail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendersInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendersInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the returned root is the layout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_senders_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendersInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvOrderDetail;
      RecyclerView rvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found first as a plain View, and is only passed to the nested bind once it
      // is known to be present.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception ToolbarBinding.bind throws is not caught here, so it reaches the caller as
      // it is and is not replaced by the message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentSendersInformationBinding((ConstraintLayout) rootView, rvOrderDetail,
          binding_toolbar);
    }
    // Reached only when rvOrderDetail or the toolbar view is absent, and id names whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
