/*
 * Binds the dialog_county_selection layout: a ConstraintLayout root, a close icon, a RecyclerView,
 * a search field inside a TextInputLayout, and a description text. inflate builds the view tree
 * and defers to bind, which checks the five children in declaration order. bind returns an
 * instance only when all of them exist; otherwise it throws NullPointerException with the missing
 * id's name.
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

public final class DialogCountySelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCounties;

  @NonNull
  public final TextInputEditText tiedSearch;

  @NonNull
  public final TextInputLayout tilSearchCounty;

  @NonNull
  public final TextView tvDialogDescription;

  /**
   * Plain field assignment; bind is the normal caller and has already checked every view.
   */
  public DialogCountySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvCounties,
      @NonNull TextInputEditText tiedSearch, @NonNull TextInputLayout tilSearchCounty,
      @NonNull TextView tvDialogDescription) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvCounties = rvCounties;
    this.tiedSearch = tiedSearch;
    this.tilSearchCounty = tilSearchCounty;
    this.tvDialogDescription = tvDialogDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params here. Attachment, when requested, is the explicit
    // addView below, and that needs the parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_county_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountySelectionBinding bind(@NonNull View rootView) {
    int id;
    // The block is left either by the return inside it or by a break, after which id names the
    // missing child. A missing ivClose, the first lookup, stops the method before any other
    // search.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvCounties;
      RecyclerView rvCounties = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCounties == null) {
        break missingId;
      }

      id = R.id.tiedSearch;
      TextInputEditText tiedSearch = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tiedSearch == null) {
        break missingId;
      }

      id = R.id.tilSearchCounty;
      TextInputLayout tilSearchCounty = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilSearchCounty == null) {
        break missingId;
      }

      id = R.id.tvDialogDescription;
      TextView tvDialogDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      // Builds the binding from the found views; a root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new DialogCountySelectionBinding((ConstraintLayout) rootView, ivClose, rvCounties,
          tiedSearch, tilSearchCounty, tvDialogDescription);
    }
    // Only reached after a break, so id is the first required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
