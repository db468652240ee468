/*
 * Gives typed access to the locationTitle text view of the item_location layout, whose root is a
 * FrameLayout. inflate builds the tree and hands it to bind. bind can also wrap a tree inflated
 * elsewhere, as long as its root is a FrameLayout and it contains a view with the id
 * locationTitle.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

public final class ItemLocationBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final TextView locationTitle;

  public ItemLocationBinding(FrameLayout rootView, TextView locationTitle) {
    this.rootView = rootView;
    this.locationTitle = locationTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.locationTitle;
      // A null result means no descendant of rootView has this id; id already holds it, so the
      // error path after the block can name it.
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      return new ItemLocationBinding((FrameLayout) rootView, locationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
