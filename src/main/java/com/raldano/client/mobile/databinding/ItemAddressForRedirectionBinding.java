/*
 * Binds the redirection address item layout to one object holding its root ConstraintLayout, one
 * ImageView and three MaterialTextViews. Both inflate overloads build the tree from
 * R.layout.item_address_for_redirection and hand it to bind, which finds the children in field
 * order and returns an instance only when all four exist, throwing a NullPointerException that
 * names the first missing id otherwise.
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

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

/**
 * A view Holder for the content of the item_address_for_redirection.xml layout file
 * Render a ready for use View from the received data
 * @see ViewBinding
 */
public final class ItemAddressForRedirectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDisc;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvAddressAlias;

  @NonNull
  public final MaterialTextView tvAddressRecipient;

  /**
   * Stores the views as given without checks; only bind guarantees they are non-null and were
   * found under the same root.
   */
  public ItemAddressForRedirectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDisc, @NonNull MaterialTextView tvAddress,
      @NonNull MaterialTextView tvAddressAlias, @NonNull MaterialTextView tvAddressRecipient) {
    this.rootView = rootView;
    this.ivDisc = ivDisc;
    this.tvAddress = tvAddress;
    this.tvAddressAlias = tvAddressAlias;
    this.tvAddressRecipient = tvAddressRecipient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a ready for use View from layout item_address_for_redirection.xml
   * @see LayoutInflater#from(Context)
   * @param inflater the inflater to be used
   * @see LayoutInflater#inflate(int, ViewGroup, boolean)
   */
  @NonNull
  public static ItemAddressForRedirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressForRedirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a true attachToParent adds it to parent below,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_address_for_redirection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind view components from container to a ItemAddressForRedirectionBinding.
   * @see View
   * @param rootView the view to be bind
   * @see ItemAddressForRedirectionBinding
   */
  @NonNull
  public static ItemAddressForRedirectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the throw below with id already set; a
    // missing ivDisc leaves id equal to R.id.ivDisc and none of the text views are searched.
    missingId: {
      id = R.id.ivDisc;
      ImageView ivDisc = ViewBindings.findChildViewById(rootView, id);
      if (ivDisc == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressAlias;
      MaterialTextView tvAddressAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAlias == null) {
        break missingId;
      }

      id = R.id.tvAddressRecipient;
      MaterialTextView tvAddressRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressRecipient == null) {
        break missingId;
      }

      // Only reached after all four lookups return non-null views; a root that is not a
      // ConstraintLayout fails the cast with ClassCastException.
      return new ItemAddressForRedirectionBinding((ConstraintLayout) rootView, ivDisc, tvAddress,
          tvAddressAlias, tvAddressRecipient);
    }
    // Converts the numeric id of the missing child to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
