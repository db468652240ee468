/*
 * Binds the dialog_city_selection layout to typed fields: a ConstraintLayout root, two icons, a
 * RecyclerView, a search field with its TextInputLayout wrapper, and a description text. The
 * one-argument inflate calls the three-argument one, which calls bind. bind resolves the six
 * children by id in order and fails fast on the first one not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raldano.client.mobile.R;

public final class DialogCitySelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowGoBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final TextInputEditText tiedSearch;

  @NonNull
  public final TextInputLayout tilSearchCity;

  @NonNull
  public final TextView tvDialogDescription;

  /**
   * Assigns each view once and does no lookup or null check, so bind is the path that ensures
   * every field refers to a view of this layout.
   */
  public DialogCitySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowGoBack, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvCities, @NonNull TextInputEditText tiedSearch,
      @NonNull TextInputLayout tilSearchCity, @NonNull TextView tvDialogDescription) {
    this.rootView = rootView;
    this.ivArrowGoBack = ivArrowGoBack;
    this.ivClose = ivClose;
    this.rvCities = rvCities;
    this.tiedSearch = tiedSearch;
    this.tilSearchCity = tilSearchCity;
    this.tvDialogDescription = tvDialogDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only so inflation can compute layout params; attaching is done
    // separately, so inflate returns the root itself.
    View root = inflater.inflate(R.layout.dialog_city_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCitySelectionBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block jumps past the return to the exception code, carrying the last id
    // assigned. For example, a missing rvCities leaves id equal to R.id.rvCities, and its three
    // later lookups are skipped.
    missingId: {
      id = R.id.ivArrowGoBack;
      ImageView ivArrowGoBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowGoBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvCities;
      RecyclerView rvCities = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCities == null) {
        break missingId;
      }

      id = R.id.tiedSearch;
      // The cast assumes the view under this id is a TextInputEditText; a different widget type
      // throws ClassCastException rather than reaching the missing-id path.
      TextInputEditText tiedSearch = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tiedSearch == null) {
        break missingId;
      }

      id = R.id.tilSearchCity;
      TextInputLayout tilSearchCity = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilSearchCity == null) {
        break missingId;
      }

      id = R.id.tvDialogDescription;
      TextView tvDialogDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      // All six children were found; the cast of rootView requires the layout's top element to be
      // a ConstraintLayout.
      return new DialogCitySelectionBinding((ConstraintLayout) rootView, ivArrowGoBack, ivClose,
          rvCities, tiedSearch, tilSearchCity, tvDialogDescription);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
