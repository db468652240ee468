/*
 * Holds the two step text views of the c2c_step layout under its RelativeLayout root; inflate
 * builds the layout and always finishes in bind, which checks tvStep before tvStepDescription and
 * names the first missing one in a NullPointerException.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

public final class C2cStepBinding implements ViewBinding {
  
  public final RelativeLayout rootView;
  
  @NonNull
  public final TextView tvStep;
  
  @NonNull
  public final TextView tvStepDescription;
  
  @NonNull
  public static C2cStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static C2cStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets parent give the root its layout parameters while
    // inflate still returns the root itself; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.c2c_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public C2cStepBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvStep,
      @NonNull TextView tvStepDescription) {
    this.rootView = rootView;
    this.tvStep = tvStep;
    this.tvStepDescription = tvStepDescription;
  }

  @NonNull
  public static C2cStepBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

        id = R.id.tvStepDescription;
      TextView tvStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDescription == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new C2cStepBinding((RelativeLayout) rootView, tvStep, tvStepDescription);
      }
    // getResourceName turns the ID left in id into its package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
