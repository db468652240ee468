package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

/**
 * A view Holder for the content of the item_awb_history_with_shadows.xml layout file
 * Render a ready for use View from the received data
 * @see ViewBinding
 */
public final class ItemAwbHistoryWithShadowsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * cvHistory and rootView are the same CardView, the layout root.
   */
  @NonNull
  public final CardView cvHistory;

  @NonNull
  public final ImageView ivCysaFen;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  public ItemAwbHistoryWithShadowsBinding(@NonNull CardView rootView,
      @NonNull CardView cvHistory, @NonNull ImageView ivCysaFen, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvHistory = cvHistory;
    this.ivCysaFen = ivCysaFen;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate a ready for use View from layout item_awb_history_with_shadows.xml
   * @see LayoutInflater#from(Context)
   * @param inflater the inflater to be used
   * @see LayoutInflater#inflate(int, ViewGroup, boolean)
   */
  @NonNull
  public static ItemAwbHistoryWithShadowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwbHistoryWithShadowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the card root; with true it would be parent.
    View root = inflater.inflate(R.layout.item_awb_history_with_shadows, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind view components from container to a ItemAwbHistoryWithShadowsBinding.
   * @see View
   * @param rootView the view to be bind
   * @see ItemAwbHistoryWithShadowsBinding
   */
  @NonNull
  public static ItemAwbHistoryWithShadowsBinding bind(@NonNull View rootView) {
    // The root is cast to CardView before any lookup, so a layout with another root type fails
    // with ClassCastException even if all children exist.
    CardView cvHistory = (CardView) rootView;

    // id is set before each lookup. After a break it names the first missing child among
    // ivCysaFen, tvDate and tvTitle.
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

      return new ItemAwbHistoryWithShadowsBinding((CardView) rootView, cvHistory, ivCysaFen, tvDate,
          tvTitle);
    }
    // Missing views surface as NullPointerException naming the id, which keeps every field of the
    // binding non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
