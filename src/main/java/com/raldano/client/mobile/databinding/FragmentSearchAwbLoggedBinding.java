/*
 * Holds typed references to the nine child views of the fragment_search_awb_logged layout and its
 * ConstraintLayout root. It is built the same way as the other bindings here: an inflate overload
 * inflates the layout and hands it to bind, or a caller passes an existing root to bind. bind
 * checks each ID in turn and fails on the first absent view. Four of the nine views are typed only
 * as View, so a caller has to cast them before using any widget-specific methods.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class FragmentSearchAwbLoggedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextInputLayout tilSearch;

  /**
   * Held as a plain View, unlike the toolbar in FragmentSendersInformationBinding, which is
   * wrapped in its own binding.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final MaterialTextView tvPasteAndSearch;

  @NonNull
  public final View vBackgroundTransparent;

  @NonNull
  public final View vSearch;

  @NonNull
  public final View viewDraggable;

  public FragmentSearchAwbLoggedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSearch, @NonNull TextInputEditText etSearch,
      @NonNull ImageView ivClose, @NonNull TextInputLayout tilSearch, @NonNull View toolbar,
      @NonNull MaterialTextView tvPasteAndSearch, @NonNull View vBackgroundTransparent,
      @NonNull View vSearch, @NonNull View viewDraggable) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.tilSearch = tilSearch;
    this.toolbar = toolbar;
    this.tvPasteAndSearch = tvPasteAndSearch;
    this.vBackgroundTransparent = vBackgroundTransparent;
    this.vSearch = vSearch;
    this.viewDraggable = viewDraggable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAwbLoggedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAwbLoggedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach is false so the returned view is the
    // layout root itself.
    View root = inflater.inflate(R.layout.fragment_search_awb_logged, parent, false);
    if (attachToParent) {
      // parent is dereferenced without a check here, so passing true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAwbLoggedBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress so the exception after the block can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.btnSearch;
      // findChildViewById infers its result type from this variable, so a view with this ID but of
      // an unrelated class fails with ClassCastException at the assignment and does not reach the
      // null check.
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as View, so a view of any class with this ID is accepted; only its absence leads to
      // the break.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPasteAndSearch;
      MaterialTextView tvPasteAndSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvPasteAndSearch == null) {
        break missingId;
      }

      id = R.id.vBackgroundTransparent;
      View vBackgroundTransparent = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundTransparent == null) {
        break missingId;
      }

      id = R.id.vSearch;
      View vSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSearch == null) {
        break missingId;
      }

      id = R.id.viewDraggable;
      View viewDraggable = ViewBindings.findChildViewById(rootView, id);
      if (viewDraggable == null) {
        break missingId;
      }

      // Only reached when all nine lookups found a view, so every constructor argument is
      // non-null, matching the @NonNull fields.
      return new FragmentSearchAwbLoggedBinding((ConstraintLayout) rootView, btnSearch, etSearch,
          ivClose, tilSearch, toolbar, tvPasteAndSearch, vBackgroundTransparent, vSearch,
          viewDraggable);
    }
    // Runs only after a break; id still holds the first missing ID in lookup order, for example
    // R.id.etSearch when etSearch is absent and btnSearch was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
