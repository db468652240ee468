/*
 * Holds typed references to the views of the fragment_c2c_process_complete layout that bind looks
 * up by ID, so callers reach its buttons, card, image views, text views, delivery-info row and
 * three nested layouts without their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind, which finds each child in a fixed order and passes the results to the
 * constructor. An instance is only returned once all lookups succeed; otherwise bind throws, so a
 * binding obtained from bind or inflate has no missing fields. getRoot gives back the
 * RelativeLayout the tree hangs from.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.raldano.client.mobile.R;

/**
 * All fields are final and set once in the constructor, so a binding always points at the same
 * views for its whole life.
 */
public final class FragmentC2cProcessCompleteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnGoLogIn;

  @NonNull
  public final AppCompatButton btnGoToRegister;

  /**
   * Not a View but a nested binding, made by ContainerQrCodeBinding.bind on the child found under
   * R.id.containerQrCode, so that layout's own children are reached through this object.
   */
  @NonNull
  public final ContainerQrCodeBinding containerQrCode;

  /**
   * Nested binding for the social-login layout, built the same way as containerQrCode.
   */
  @NonNull
  public final ContainerSocialLoginBinding containerSocial;

  @NonNull
  public final MaterialCardView cvAuth;

  @NonNull
  public final ExtendedFloatingActionButton fabCreateNew;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llDeliveryInfo;

  /**
   * Nested binding for the white toolbar layout, built the same way as containerQrCode.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbar;

  @NonNull
  public final TextView tvAwbNumber;

  @NonNull
  public final TextView tvCreateAccountInfo;

  @NonNull
  public final TextView tvCreateAccountLabel;

  @NonNull
  public final TextView tvDeliveryInfo;

  @NonNull
  public final TextView tvInfoComplete;

  @NonNull
  public final TextView tvTitleComplete;

  public FragmentC2cProcessCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnGoLogIn,
      @NonNull AppCompatButton btnGoToRegister, @NonNull ContainerQrCodeBinding containerQrCode,
      @NonNull ContainerSocialLoginBinding containerSocial, @NonNull MaterialCardView cvAuth,
      @NonNull ExtendedFloatingActionButton fabCreateNew, @NonNull ImageView imageView,
      @NonNull ImageView ivCopy, @NonNull LinearLayout llDeliveryInfo,
      @NonNull ToolbarWhiteBinding toolbar, @NonNull TextView tvAwbNumber,
      @NonNull TextView tvCreateAccountInfo, @NonNull TextView tvCreateAccountLabel,
      @NonNull TextView tvDeliveryInfo, @NonNull TextView tvInfoComplete,
      @NonNull TextView tvTitleComplete) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnGoLogIn = btnGoLogIn;
    this.btnGoToRegister = btnGoToRegister;
    this.containerQrCode = containerQrCode;
    this.containerSocial = containerSocial;
    this.cvAuth = cvAuth;
    this.fabCreateNew = fabCreateNew;
    this.imageView = imageView;
    this.ivCopy = ivCopy;
    this.llDeliveryInfo = llDeliveryInfo;
    this.toolbar = toolbar;
    this.tvAwbNumber = tvAwbNumber;
    this.tvCreateAccountInfo = tvCreateAccountInfo;
    this.tvCreateAccountLabel = tvCreateAccountLabel;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvInfoComplete = tvInfoComplete;
    this.tvTitleComplete = tvTitleComplete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentC2cProcessCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentC2cProcessCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params; with true, inflate would return the parent instead, and bind would receive the wrong
    // root.
    View root = inflater.inflate(R.layout.fragment_c2c_process_complete, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentC2cProcessCompleteBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    View view;
    // A failed lookup breaks out of this labelled block to the throw below; the block itself ends
    // in a return, so the throw is reached only through a break.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnGoLogIn;
      AppCompatButton btnGoLogIn = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLogIn == null) {
        break missingId;
      }

      id = R.id.btnGoToRegister;
      AppCompatButton btnGoToRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToRegister == null) {
        break missingId;
      }

      id = R.id.containerQrCode;
      // The included layout is first found as a plain View and then wrapped by its own binding
      // class; the same two-step pattern is used for containerSocial and toolbar.
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      ContainerQrCodeBinding containerQrCode = ContainerQrCodeBinding.bind(view);

      id = R.id.containerSocial;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      ContainerSocialLoginBinding containerSocial = ContainerSocialLoginBinding.bind(view);

      id = R.id.cvAuth;
      MaterialCardView cvAuth = ViewBindings.findChildViewById(rootView, id);
      if (cvAuth == null) {
        break missingId;
      }

      id = R.id.fabCreateNew;
      ExtendedFloatingActionButton fabCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateNew == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.llDeliveryInfo;
      LinearLayout llDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      ToolbarWhiteBinding toolbar = ToolbarWhiteBinding.bind(view);

      id = R.id.tvAwbNumber;
      TextView tvAwbNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAwbNumber == null) {
        break missingId;
      }

      id = R.id.tvCreateAccountInfo;
      TextView tvCreateAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountInfo == null) {
        break missingId;
      }

      id = R.id.tvCreateAccountLabel;
      TextView tvCreateAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountLabel == null) {
        break missingId;
      }

      id = R.id.tvDeliveryInfo;
      TextView tvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.tvInfoComplete;
      TextView tvInfoComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoComplete == null) {
        break missingId;
      }

      id = R.id.tvTitleComplete;
      TextView tvTitleComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleComplete == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type would
      // raise ClassCastException here.
      return new FragmentC2cProcessCompleteBinding((RelativeLayout) rootView, btnContinue,
          btnGoLogIn, btnGoToRegister, containerQrCode, containerSocial, cvAuth, fabCreateNew,
          imageView, ivCopy, llDeliveryInfo, toolbar, tvAwbNumber, tvCreateAccountInfo,
          tvCreateAccountLabel, tvDeliveryInfo, tvInfoComplete, tvTitleComplete);
    }
    // At this point id holds the first ID that was not found: if btnContinue is present but
    // btnGoLogIn is absent, the message names btnGoLogIn's resource name and no later view is
    // checked.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
