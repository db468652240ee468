/*
 * Binds the container_feedback layout: a ConstraintLayout root and six views beneath it, including
 * a LinearProgressIndicator, two MaterialTextViews and a plain View. inflate builds the view tree
 * unattached and adds it to a parent if asked. bind then fetches each child by ID in a fixed
 * sequence, handing them to the constructor or throwing for the first missing one.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

/**
 * Every field is final and non-null, set only through the constructor, which bind reaches just
 * after all six lookups succeed.
 */
public final class ContainerFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as the Material LinearProgressIndicator, so the view with this ID must be of that class
   * or the lookup's implicit cast throws ClassCastException.
   */
  @NonNull
  public final LinearProgressIndicator lpiProgressIndicator;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * A plain View, so a view of any class with this ID is accepted.
   */
  @NonNull
  public final View vBorders;

  public ContainerFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivIcon, @NonNull LinearProgressIndicator lpiProgressIndicator,
      @NonNull MaterialTextView tvMessage, @NonNull MaterialTextView tvTitle,
      @NonNull View vBorders) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.lpiProgressIndicator = lpiProgressIndicator;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vBorders = vBorders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps inflate returning the new root; addView below then attaches
    // it, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.container_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The labelled block lets any failed lookup jump straight past the constructor call, with id
      // holding the ID tried last.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lpiProgressIndicator;
      LinearProgressIndicator lpiProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lpiProgressIndicator == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBorders;
      View vBorders = ViewBindings.findChildViewById(rootView, id);
      if (vBorders == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a root of another class throws
      // ClassCastException only after every child was found.
      return new ContainerFeedbackBinding((ConstraintLayout) rootView, ivClose, ivIcon,
          lpiProgressIndicator, tvMessage, tvTitle, vBorders);
    }
    // Example: if ivClose, ivIcon and lpiProgressIndicator resolve but tvMessage does not, id
    // equals R.id.tvMessage and the exception text ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
