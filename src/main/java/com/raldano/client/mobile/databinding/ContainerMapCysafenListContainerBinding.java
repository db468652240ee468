/*
 * Wraps the LinearLayout inflated from container_map_cysafen_list_container together with its
 * RecyclerView, search field and label, so callers reach them through typed fields instead of
 * repeated lookups. Both inflate overloads lead into bind, which resolves every child once and
 * either returns a complete binding or throws. Callers then read the public final fields or call
 * getRoot.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

/**
 * Holds typed references to the views of container_map_cysafen_list_container. An instance is
 * returned only after every required child has been found.
 */
public final class ContainerMapCysafenListContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root for both, because the root has no separate child
   * to look up.
   */
  @NonNull
  public final LinearLayout containerCysafenList;

  @NonNull
  public final RecyclerView rvCysaFen;

  @NonNull
  public final TextInputEditText tiedSearch;

  @NonNull
  public final TextInputLayout tilSearchCysafen;

  @NonNull
  public final MaterialTextView tvLabelSelectAnCysafen;

  public ContainerMapCysafenListContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerCysafenList, @NonNull RecyclerView rvCysaFen,
      @NonNull TextInputEditText tiedSearch, @NonNull TextInputLayout tilSearchCysafen,
      @NonNull MaterialTextView tvLabelSelectAnCysafen) {
    this.rootView = rootView;
    this.containerCysafenList = containerCysafenList;
    this.rvCysaFen = rvCysaFen;
    this.tiedSearch = tiedSearch;
    this.tilSearchCysafen = tilSearchCysafen;
    this.tvLabelSelectAnCysafen = tvLabelSelectAnCysafen;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerMapCysafenListContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
   * params and addView attaches the view afterwards. Passing attachToParent true with a null
   * parent fails at addView with NullPointerException.
   */
  @NonNull
  public static ContainerMapCysafenListContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_map_cysafen_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerMapCysafenListContainerBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the first ID in check order that was
    // not found.
    int id;
    missingId: {
      // The root is itself the container, so rootView and containerCysafenList are the same
      // object. A root that is not a LinearLayout throws ClassCastException here, not the
      // missing-view error.
      LinearLayout containerCysafenList = (LinearLayout) rootView;

      id = R.id.rvCysaFen;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to RecyclerView on assignment, so a view with this ID of another class throws
      // ClassCastException.
      RecyclerView rvCysaFen = ViewBindings.findChildViewById(rootView, id);
      if (rvCysaFen == null) {
        break missingId;
      }

      id = R.id.tiedSearch;
      TextInputEditText tiedSearch = ViewBindings.findChildViewById(rootView, id);
      if (tiedSearch == null) {
        break missingId;
      }

      id = R.id.tilSearchCysafen;
      TextInputLayout tilSearchCysafen = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchCysafen == null) {
        break missingId;
      }

      id = R.id.tvLabelSelectAnCysafen;
      MaterialTextView tvLabelSelectAnCysafen = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSelectAnCysafen == null) {
        break missingId;
      }

      return new ContainerMapCysafenListContainerBinding((LinearLayout) rootView,
          containerCysafenList, rvCysaFen, tiedSearch, tilSearchCysafen, tvLabelSelectAnCysafen);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // rvCysaFen gives a message ending in "id/rvCysaFen".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
