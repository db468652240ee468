/*
 * Binds the views of the container_c2c_dispatch_details_other_options layout to typed final
 * fields, so callers reach them without repeated lookups. Control flows from inflate, which builds
 * the view tree from the layout resource, into bind. Bind looks up each required child by its ID
 * and passes them all to the constructor. The resulting object only holds these references and has
 * no other state. A layout missing any looked-up view makes bind fail with a NullPointerException
 * that names the first absent ID.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.raldano.client.mobile.R;
import com.raldano.client.mobile.ui.utils.parcelprice.ParcelPriceLayout;

/**
 * Immutable holder of view references; every field is final and set once in the constructor.
 */
public final class ContainerC2cDispatchDetailsOtherOptionsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so the root must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ParcelPriceLayout cashOnDeliveryCost;

  @NonNull
  public final ConstraintLayout clCashOnDeliveryForPackageOptions;

  @NonNull
  public final ConstraintLayout clPackageInsuranceOption;

  @NonNull
  public final ConstraintLayout clPackageInsuranceValues;

  @NonNull
  public final Guideline guideline50;

  /**
   * Filled from the resource ID guideline50_2; the underscore is dropped in the field name.
   */
  @NonNull
  public final Guideline guideline502;

  @NonNull
  public final ParcelPriceLayout insuranceCost;

  @NonNull
  public final ImageView ivInfoBox;

  /**
   * Not found by ID: bind assigns the root view itself here, so when built by bind this field and
   * rootView refer to the same object.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final SwitchButton sbCashOnDeliveryChecked;

  @NonNull
  public final SwitchButton sbInsuranceChecked;

  /**
   * The TextInputEditText fields and the TextInputLayout fields below are separate views, each
   * bound by its own ID.
   */
  @NonNull
  public final TextInputEditText tiedCashOnDeliveryAmount;

  @NonNull
  public final TextInputEditText tiedIban;

  @NonNull
  public final TextInputEditText tiedInsuredAmount;

  @NonNull
  public final TextInputLayout tilCashOnDeliveryAmount;

  @NonNull
  public final TextInputLayout tilIban;

  @NonNull
  public final TextInputLayout tilInsuredAmount;

  @NonNull
  public final TextView tvCashOnDeliveryCostHintLabel;

  @NonNull
  public final TextView tvCashOnDeliveryLabel;

  @NonNull
  public final TextView tvErrorCashOnDelivery;

  @NonNull
  public final TextView tvErrorInsurance;

  @NonNull
  public final TextView tvInfoCashOnDelivery;

  @NonNull
  public final TextView tvInfoIban;

  @NonNull
  public final TextView tvInfoInsurance;

  @NonNull
  public final TextView tvInfoMessage;

  @NonNull
  public final TextView tvInsuranceLabel;

  @NonNull
  public final TextView tvInsuredAmountHintLabel;

  @NonNull
  public final TextView tvOtherOptionsLabel;

  @NonNull
  public final View vInfoBckg;

  public ContainerC2cDispatchDetailsOtherOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ParcelPriceLayout cashOnDeliveryCost,
      @NonNull ConstraintLayout clCashOnDeliveryForPackageOptions,
      @NonNull ConstraintLayout clPackageInsuranceOption,
      @NonNull ConstraintLayout clPackageInsuranceValues, @NonNull Guideline guideline50,
      @NonNull Guideline guideline502, @NonNull ParcelPriceLayout insuranceCost,
      @NonNull ImageView ivInfoBox, @NonNull LinearLayout llContainer,
      @NonNull SwitchButton sbCashOnDeliveryChecked, @NonNull SwitchButton sbInsuranceChecked,
      @NonNull TextInputEditText tiedCashOnDeliveryAmount, @NonNull TextInputEditText tiedIban,
      @NonNull TextInputEditText tiedInsuredAmount,
      @NonNull TextInputLayout tilCashOnDeliveryAmount, @NonNull TextInputLayout tilIban,
      @NonNull TextInputLayout tilInsuredAmount,
      @NonNull TextView tvCashOnDeliveryCostHintLabel, @NonNull TextView tvCashOnDeliveryLabel,
      @NonNull TextView tvErrorCashOnDelivery, @NonNull TextView tvErrorInsurance,
      @NonNull TextView tvInfoCashOnDelivery, @NonNull TextView tvInfoIban,
      @NonNull TextView tvInfoInsurance, @NonNull TextView tvInfoMessage,
      @NonNull TextView tvInsuranceLabel, @NonNull TextView tvInsuredAmountHintLabel,
      @NonNull TextView tvOtherOptionsLabel, @NonNull View vInfoBckg) {
    this.rootView = rootView;
    this.cashOnDeliveryCost = cashOnDeliveryCost;
    this.clCashOnDeliveryForPackageOptions = clCashOnDeliveryForPackageOptions;
    this.clPackageInsuranceOption = clPackageInsuranceOption;
    this.clPackageInsuranceValues = clPackageInsuranceValues;
    this.guideline50 = guideline50;
    this.guideline502 = guideline502;
    this.insuranceCost = insuranceCost;
    this.ivInfoBox = ivInfoBox;
    this.llContainer = llContainer;
    this.sbCashOnDeliveryChecked = sbCashOnDeliveryChecked;
    this.sbInsuranceChecked = sbInsuranceChecked;
    this.tiedCashOnDeliveryAmount = tiedCashOnDeliveryAmount;
    this.tiedIban = tiedIban;
    this.tiedInsuredAmount = tiedInsuredAmount;
    this.tilCashOnDeliveryAmount = tilCashOnDeliveryAmount;
    this.tilIban = tilIban;
    this.tilInsuredAmount = tilInsuredAmount;
    this.tvCashOnDeliveryCostHintLabel = tvCashOnDeliveryCostHintLabel;
    this.tvCashOnDeliveryLabel = tvCashOnDeliveryLabel;
    this.tvErrorCashOnDelivery = tvErrorCashOnDelivery;
    this.tvErrorInsurance = tvErrorInsurance;
    this.tvInfoCashOnDelivery = tvInfoCashOnDelivery;
    this.tvInfoIban = tvInfoIban;
    this.tvInfoInsurance = tvInfoInsurance;
    this.tvInfoMessage = tvInfoMessage;
    this.tvInsuranceLabel = tvInsuranceLabel;
    this.tvInsuredAmountHintLabel = tvInsuredAmountHintLabel;
    this.tvOtherOptionsLabel = tvOtherOptionsLabel;
    this.vInfoBckg = vInfoBckg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ContainerC2cDispatchDetailsOtherOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerC2cDispatchDetailsOtherOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // stays false here and is done by hand below, so the view is added at most once.
    View root = inflater.inflate(R.layout.container_c2c_dispatch_details_other_options, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView in a fixed order, then builds the binding; the first
   * lookup that returns null leaves the labeled block with id still holding that view's ID.
   */
  @NonNull
  public static ContainerC2cDispatchDetailsOtherOptionsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value survives the break and can
    // name the missing view.
    int id;
    missingId: {
      // Each step assigns id before its lookup; for example, if tvInfoIban is absent, id equals
      // R.id.tvInfoIban at the break, and every view checked before it was found.
      id = R.id.cashOnDeliveryCost;
      ParcelPriceLayout cashOnDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (cashOnDeliveryCost == null) {
        break missingId;
      }

      id = R.id.clCashOnDeliveryForPackageOptions;
      ConstraintLayout clCashOnDeliveryForPackageOptions = ViewBindings.findChildViewById(rootView, id);
      if (clCashOnDeliveryForPackageOptions == null) {
        break missingId;
      }

      id = R.id.clPackageInsuranceOption;
      ConstraintLayout clPackageInsuranceOption = ViewBindings.findChildViewById(rootView, id);
      if (clPackageInsuranceOption == null) {
        break missingId;
      }

      id = R.id.clPackageInsuranceValues;
      ConstraintLayout clPackageInsuranceValues = ViewBindings.findChildViewById(rootView, id);
      if (clPackageInsuranceValues == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      // The resource ID is guideline50_2, while the local variable and field are named
      // guideline502.
      id = R.id.guideline50_2;
      Guideline guideline502 = ViewBindings.findChildViewById(rootView, id);
      if (guideline502 == null) {
        break missingId;
      }

      id = R.id.insuranceCost;
      ParcelPriceLayout insuranceCost = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCost == null) {
        break missingId;
      }

      id = R.id.ivInfoBox;
      ImageView ivInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBox == null) {
        break missingId;
      }

      // The root is used for llContainer with no lookup or null check; a root that is not a
      // LinearLayout throws ClassCastException here, before the later views are searched.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.sbCashOnDeliveryChecked;
      SwitchButton sbCashOnDeliveryChecked = ViewBindings.findChildViewById(rootView, id);
      if (sbCashOnDeliveryChecked == null) {
        break missingId;
      }

      id = R.id.sbInsuranceChecked;
      SwitchButton sbInsuranceChecked = ViewBindings.findChildViewById(rootView, id);
      if (sbInsuranceChecked == null) {
        break missingId;
      }

      id = R.id.tiedCashOnDeliveryAmount;
      TextInputEditText tiedCashOnDeliveryAmount = ViewBindings.findChildViewById(rootView, id);
      if (tiedCashOnDeliveryAmount == null) {
        break missingId;
      }

      id = R.id.tiedIban;
      TextInputEditText tiedIban = ViewBindings.findChildViewById(rootView, id);
      if (tiedIban == null) {
        break missingId;
      }

      id = R.id.tiedInsuredAmount;
      TextInputEditText tiedInsuredAmount = ViewBindings.findChildViewById(rootView, id);
      if (tiedInsuredAmount == null) {
        break missingId;
      }

      id = R.id.tilCashOnDeliveryAmount;
      TextInputLayout tilCashOnDeliveryAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilCashOnDeliveryAmount == null) {
        break missingId;
      }

      id = R.id.tilIban;
      TextInputLayout tilIban = ViewBindings.findChildViewById(rootView, id);
      if (tilIban == null) {
        break missingId;
      }

      id = R.id.tilInsuredAmount;
      TextInputLayout tilInsuredAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilInsuredAmount == null) {
        break missingId;
      }

      id = R.id.tvCashOnDeliveryCostHintLabel;
      TextView tvCashOnDeliveryCostHintLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOnDeliveryCostHintLabel == null) {
        break missingId;
      }

      id = R.id.tvCashOnDeliveryLabel;
      TextView tvCashOnDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOnDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.tvErrorCashOnDelivery;
      TextView tvErrorCashOnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCashOnDelivery == null) {
        break missingId;
      }

      id = R.id.tvErrorInsurance;
      TextView tvErrorInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInsurance == null) {
        break missingId;
      }

      id = R.id.tvInfoCashOnDelivery;
      TextView tvInfoCashOnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCashOnDelivery == null) {
        break missingId;
      }

      id = R.id.tvInfoIban;
      TextView tvInfoIban = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoIban == null) {
        break missingId;
      }

      id = R.id.tvInfoInsurance;
      TextView tvInfoInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoInsurance == null) {
        break missingId;
      }

      id = R.id.tvInfoMessage;
      TextView tvInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMessage == null) {
        break missingId;
      }

      id = R.id.tvInsuranceLabel;
      TextView tvInsuranceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceLabel == null) {
        break missingId;
      }

      id = R.id.tvInsuredAmountHintLabel;
      TextView tvInsuredAmountHintLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuredAmountHintLabel == null) {
        break missingId;
      }

      id = R.id.tvOtherOptionsLabel;
      TextView tvOtherOptionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherOptionsLabel == null) {
        break missingId;
      }

      id = R.id.vInfoBckg;
      View vInfoBckg = ViewBindings.findChildViewById(rootView, id);
      if (vInfoBckg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same root is cast again for rootView, so
      // rootView and llContainer end up as one object.
      return new ContainerC2cDispatchDetailsOtherOptionsBinding((LinearLayout) rootView,
          cashOnDeliveryCost, clCashOnDeliveryForPackageOptions, clPackageInsuranceOption,
          clPackageInsuranceValues, guideline50, guideline502, insuranceCost, ivInfoBox,
          llContainer, sbCashOnDeliveryChecked, sbInsuranceChecked, tiedCashOnDeliveryAmount,
          tiedIban, tiedInsuredAmount, tilCashOnDeliveryAmount, tilIban, tilInsuredAmount,
          tvCashOnDeliveryCostHintLabel, tvCashOnDeliveryLabel, tvErrorCashOnDelivery,
          tvErrorInsurance, tvInfoCashOnDelivery, tvInfoIban, tvInfoInsurance, tvInfoMessage,
          tvInsuranceLabel, tvInsuredAmountHintLabel, tvOtherOptionsLabel, vInfoBckg);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view therefore fails while binding, instead of leaving a null
    // in a field marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
