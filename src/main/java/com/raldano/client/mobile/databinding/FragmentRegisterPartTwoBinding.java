/*
 * Gives typed access to the eight child views of the fragment_register_part_two layout plus its
 * ConstraintLayout root. A caller gets an instance from an inflate overload, which ends in bind,
 * or passes an already inflated root straight to bind. bind finds each child by ID and stops at
 * the first one that is absent. All fields are final and set once in the constructor, so an
 * instance keeps pointing at the view tree it was built from.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;
import com.chaos.view.PinView;

public final class FragmentRegisterPartTwoBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; it must be a ConstraintLayout because bind
   * casts to that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final ImageView ivArrowGoBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final MaterialTextView tvHeader;

  @NonNull
  public final MaterialTextView tvRetryOTPCode;

  @NonNull
  public final MaterialTextView tvSMSInfo;

  @NonNull
  public final MaterialTextView tvmInfoMessage;

  public FragmentRegisterPartTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btConfirm, @NonNull ImageView ivArrowGoBack,
      @NonNull ImageView ivLogo, @NonNull PinView pinView, @NonNull MaterialTextView tvHeader,
      @NonNull MaterialTextView tvRetryOTPCode, @NonNull MaterialTextView tvSMSInfo,
      @NonNull MaterialTextView tvmInfoMessage) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.ivArrowGoBack = ivArrowGoBack;
    this.ivLogo = ivLogo;
    this.pinView = pinView;
    this.tvHeader = tvHeader;
    this.tvRetryOTPCode = tvRetryOTPCode;
    this.tvSMSInfo = tvSMSInfo;
    this.tvmInfoMessage = tvmInfoMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPartTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout params to apply to the root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPartTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so it returns the layout's own root
    // and not the parent. The parent still supplies layout params, and attaching is done by hand
    // on the next lines.
    View root = inflater.inflate(R.layout.fragment_register_part_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPartTwoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the ID of
    // the lookup that failed.
    int id;
    missingId: {
      // The lookups run in this fixed order and stop at the first absent view. For example, if
      // pinView is absent, the three earlier lookups succeed, id is left at R.id.pinView, and the
      // exception names that resource.
      id = R.id.btConfirm;
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.ivArrowGoBack;
      ImageView ivArrowGoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowGoBack == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      MaterialTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvRetryOTPCode;
      MaterialTextView tvRetryOTPCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryOTPCode == null) {
        break missingId;
      }

      id = R.id.tvSMSInfo;
      MaterialTextView tvSMSInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSMSInfo == null) {
        break missingId;
      }

      id = R.id.tvmInfoMessage;
      MaterialTextView tvmInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvmInfoMessage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even when every
      // child lookup succeeded.
      return new FragmentRegisterPartTwoBinding((ConstraintLayout) rootView, btConfirm,
          ivArrowGoBack, ivLogo, pinView, tvHeader, tvRetryOTPCode, tvSMSInfo, tvmInfoMessage);
    }
    // Reached only through a break, so id names the missing view; getResourceName turns that
    // number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
