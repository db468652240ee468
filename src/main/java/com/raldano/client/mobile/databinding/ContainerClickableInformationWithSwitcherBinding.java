/*
 * Binds the container_clickable_information_with_switcher layout: a ConstraintLayout holding a
 * SwitchButton and two text views. inflate creates the tree from the layout and passes the root to
 * bind. bind checks the three children by id and returns an instance with all three references, or
 * throws a NullPointerException that names the first missing one.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.raldano.client.mobile.R;

public final class ContainerClickableInformationWithSwitcherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton sbIsChecked;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNotificationCategory;

  public ContainerClickableInformationWithSwitcherBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton sbIsChecked, @NonNull TextView tvDescription,
      @NonNull TextView tvNotificationCategory) {
    this.rootView = rootView;
    this.sbIsChecked = sbIsChecked;
    this.tvDescription = tvDescription;
    this.tvNotificationCategory = tvNotificationCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerClickableInformationWithSwitcherBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerClickableInformationWithSwitcherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root and lets parent supply layout
    // params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.container_clickable_information_with_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerClickableInformationWithSwitcherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The switch is looked up first, so it is the view named when every child is missing.
      id = R.id.sbIsChecked;
      SwitchButton sbIsChecked = ViewBindings.findChildViewById(rootView, id);
      if (sbIsChecked == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNotificationCategory;
      TextView tvNotificationCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCategory == null) {
        break missingId;
      }

      // The root is cast only once all three children are present; a non-ConstraintLayout root
      // throws ClassCastException here.
      return new ContainerClickableInformationWithSwitcherBinding((ConstraintLayout) rootView,
          sbIsChecked, tvDescription, tvNotificationCategory);
    }
    // The integer id is turned into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
