/*
 * Binds the no_internet_connection layout: a ConstraintLayout root holding a MaterialButton, an
 * image and a title text. inflate builds the tree and hands it to bind, which finds the three
 * children in order. bind stops with NullPointerException at the first missing one, so a returned
 * binding never holds a null view.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.raldano.client.mobile.R;

public final class NoInternetConnectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageView ivNoInternet;

  @NonNull
  public final TextView tvNoInternetTitle;

  public NoInternetConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ImageView ivNoInternet,
      @NonNull TextView tvNoInternetTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivNoInternet = ivNoInternet;
    this.tvNoInternetTitle = tvNoInternetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root, so bind searches the right tree. The
    // parent, if given, only shapes the layout parameters. The view is attached by addView
    // afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.no_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetConnectionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // Search order is btnSave, ivNoInternet, tvNoInternetTitle. If only ivNoInternet is missing,
      // btnSave is found, id becomes R.id.ivNoInternet, the break skips the title lookup, and the
      // error names ivNoInternet.
      id = R.id.btnSave;
      // The lookup result is cast to MaterialButton at assignment, so a view with this id of any
      // other class fails with ClassCastException.
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivNoInternet;
      ImageView ivNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternet == null) {
        break missingId;
      }

      id = R.id.tvNoInternetTitle;
      TextView tvNoInternetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternetTitle == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new NoInternetConnectionBinding((ConstraintLayout) rootView, btnSave, ivNoInternet,
          tvNoInternetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
