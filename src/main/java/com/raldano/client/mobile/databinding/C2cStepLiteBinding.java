/*
 * Wraps the single tvStep view of the c2c_step_lite layout and its RelativeLayout root; inflate
 * passes the new root to bind, which throws a NullPointerException naming tvStep if that view is
 * absent.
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

public final class C2cStepLiteBinding implements ViewBinding {
  
  public final RelativeLayout rootView;
  
  @NonNull
  public final TextView tvStep;
  
  @NonNull
  public static C2cStepLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static C2cStepLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters yet
    // returns the root, not parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.c2c_step_lite, parent, false);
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

  public C2cStepLiteBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.tvStep = tvStep;
  }

  @NonNull
  public static C2cStepLiteBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, breaking this block can only mean tvStep is missing, so id always holds
    // R.id.tvStep when the throw below runs.
    missingId: {
      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      return new C2cStepLiteBinding((RelativeLayout) rootView, tvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
