/*
 * Holds direct references to the image view and text view of the layout_cluster layout, plus its
 * ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind, which
 * resolves each child by id and throws if one is absent. bind can also be called on its own with
 * an already inflated view.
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

public final class LayoutClusterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amuText;

  @NonNull
  public final ImageView ivCluster;

  /**
   * The image view comes first and the root comes last here, which is not the field order, so
   * callers must pass arguments in exactly this sequence.
   */
  public LayoutClusterBinding(@NonNull ImageView ivCluster, @NonNull TextView amuText,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.amuText = amuText;
    this.ivCluster = ivCluster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClusterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, which
    // is the view bind needs. The parent only supplies layout parameters. When attachToParent is
    // true, the next step adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cluster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClusterBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.amu_text;
      TextView amuText = ViewBindings.findChildViewById(rootView, id);
      if (amuText == null) {
        break missingId;
      }

      id = R.id.ivCluster;
      ImageView ivCluster = ViewBindings.findChildViewById(rootView, id);
      if (ivCluster == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout, or this throws
      // ClassCastException.
      return new LayoutClusterBinding(ivCluster, amuText, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
