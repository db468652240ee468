/*
 * Binds the two ImageView children of the container_c2c_method layout. Inflate builds the tree and
 * passes its root to bind, which finds both views by ID and calls the constructor, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

public final class ContainerC2cMethodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocker1;

  @NonNull
  public final ImageView ivLocker2;

  public ContainerC2cMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLocker1,
      @NonNull ImageView ivLocker2) {
    this.rootView = rootView;
    this.ivLocker1 = ivLocker1;
    this.ivLocker2 = ivLocker2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerC2cMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerC2cMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException on addView.
    View root = inflater.inflate(R.layout.container_c2c_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerC2cMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Id is set before each lookup, so if ivLocker2 is missing, id holds R.id.ivLocker2 when the
      // block exits.
      id = R.id.ivLocker1;
      ImageView ivLocker1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLocker1 == null) {
        break missingId;
      }

      id = R.id.ivLocker2;
      ImageView ivLocker2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLocker2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new ContainerC2cMethodBinding((LinearLayout) rootView, ivLocker1, ivLocker2);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
