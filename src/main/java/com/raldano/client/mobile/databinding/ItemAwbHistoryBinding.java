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
 * A view Holder for the content of the item_awb_history.xml layout file
 * Render a ready for use View from the received data
 * @see ViewBinding
 */
public final class ItemAwbHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clHistory is the root itself, so it and rootView refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ImageView ivCysaFen;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  public ItemAwbHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHistory, @NonNull ImageView ivCysaFen, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.ivCysaFen = ivCysaFen;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a ready for use View from layout item_awb_history.xml
   * @see LayoutInflater#from(Context)
   * @param inflater the inflater to be used
   * @see LayoutInflater#inflate(int, ViewGroup, boolean)
   */
  @NonNull
  public static ItemAwbHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwbHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false so the returned view is the item root rather than parent.
    View root = inflater.inflate(R.layout.item_awb_history, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind view components from container to a ItemAwbHistoryBinding.
   * @see View
   * @param rootView the view to be bind
   * @see ItemAwbHistoryBinding
   */
  @NonNull
  public static ItemAwbHistoryBinding bind(@NonNull View rootView) {
    // The root doubles as clHistory, so a root of another type throws ClassCastException here,
    // before any child lookup runs.
    ConstraintLayout clHistory = (ConstraintLayout) rootView;

    // Only the three children are looked up. id holds the last one tried, so it names the first
    // missing one on a break.
    int id;
    missingId: {
      id = R.id.ivCysaFen;
      ImageView ivCysaFen = ViewBindings.findChildViewById(rootView, id);
      if (ivCysaFen == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The second cast repeats the first on the same object, so it cannot fail once the first
      // passed.
      return new ItemAwbHistoryBinding((ConstraintLayout) rootView, clHistory, ivCysaFen, tvDate,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
