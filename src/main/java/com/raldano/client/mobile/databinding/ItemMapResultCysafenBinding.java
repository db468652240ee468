/*
 * Gives typed access to the four child views of the item_map_result_cysafen layout. inflate either
 * leaves the new root detached or adds it to the given parent, then passes it to bind. bind looks
 * up ivEnd, ivIcon, tvInformation and tvSmallInformation in that order. At the first failed lookup
 * it turns the stored id into its resource name and throws a NullPointerException with it.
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

import com.raldano.client.mobile.R;

/**
 * Holds the views of item_map_result_cysafen. bind returns it only when all four child views were
 * found.
 */
public final class ItemMapResultCysafenBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvSmallInformation;

  /**
   * Stores the views as given without checks, so code that calls it directly instead of through
   * bind must supply non-null views itself.
   */
  public ItemMapResultCysafenBinding(ConstraintLayout rootView, ImageView ivEnd,
      ImageView ivIcon, TextView tvInformation,
      TextView tvSmallInformation) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.ivIcon = ivIcon;
    this.tvInformation = tvInformation;
    this.tvSmallInformation = tvSmallInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapResultCysafenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapResultCysafenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false makes LayoutInflater return the item's own root
    // while still giving it layout params from the parent; adding it afterwards keeps bind's input
    // the same in both cases.
    View root = inflater.inflate(R.layout.item_map_result_cysafen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapResultCysafenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivEnd;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvInformation;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tvSmallInformation;
      TextView tvSmallInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallInformation == null) {
        break missingId;
      }

      return new ItemMapResultCysafenBinding((ConstraintLayout) rootView, ivEnd, ivIcon,
          tvInformation, tvSmallInformation);
    }
    // getResourceName turns the numeric id held at the break into a readable name. For a missing
    // tvInformation, id equals R.id.tvInformation and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
