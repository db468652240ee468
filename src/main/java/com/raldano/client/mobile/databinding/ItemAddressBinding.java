/*
 * Binds the address item layout to one object holding its root ConstraintLayout and five child
 * views, one of which, btnChange, is typed as a MaterialTextView. Both inflate overloads build the
 * tree from R.layout.item_address and pass it to bind, which looks up the children in field order
 * and builds the instance only when all are present; otherwise it throws a NullPointerException
 * naming the first missing id.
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
 * A view Holder for the content of the item_address.xml layout file
 * Render a ready for use View from the received data
 * @see ViewBinding
 */
public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind finds this under R.id.btnChange, so the layout must give that id to a MaterialTextView or
   * a subclass, or the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final MaterialTextView btnChange;

  @NonNull
  public final ImageView ivIsFavoriteState;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvAddressAlias;

  @NonNull
  public final MaterialTextView tvAddressRecipient;

  public ItemAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btnChange, @NonNull ImageView ivIsFavoriteState,
      @NonNull MaterialTextView tvAddress, @NonNull MaterialTextView tvAddressAlias,
      @NonNull MaterialTextView tvAddressRecipient) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.ivIsFavoriteState = ivIsFavoriteState;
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
   * Inflate a ready for use View from layout item_address.xml
   * @see LayoutInflater#from(Context)
   * @param inflater the inflater to be used
   * @see LayoutInflater#inflate(int, ViewGroup, boolean)
   */
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root itself; when attachToParent is
    // true it is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind view components from container to a ItemAddressBinding.
   * @see View
   * @param rootView the view to be bind
   * @see ItemAddressBinding
   */
  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a null result breaks out with id naming the missing
    // child; a layout lacking tvAddressAlias stops at that step and tvAddressRecipient is never
    // searched.
    missingId: {
      id = R.id.btnChange;
      MaterialTextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.ivIsFavoriteState;
      ImageView ivIsFavoriteState = ViewBindings.findChildViewById(rootView, id);
      if (ivIsFavoriteState == null) {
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

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemAddressBinding((ConstraintLayout) rootView, btnChange, ivIsFavoriteState,
          tvAddress, tvAddressAlias, tvAddressRecipient);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
