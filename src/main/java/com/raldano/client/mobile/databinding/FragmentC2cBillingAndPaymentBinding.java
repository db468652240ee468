/*
 * Binds the views of the fragment_c2c_billing_and_payment layout to typed final fields, so calling
 * code can reach them without repeated id lookups. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks up every required child by id in a fixed order and wraps the four included
 * sub-layouts in their own binding classes. It then hands everything to the constructor, so an
 * instance returned by bind has every field filled. If any lookup returns null it stops and throws
 * instead. The instance keeps no state beyond these view references.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.raldano.client.mobile.R;

/**
 * Holds one reference per required view. The root is a ScrollView, and four fields are binding
 * objects for included layouts rather than plain views.
 */
public final class FragmentC2cBillingAndPaymentBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot. bind casts the passed root to ScrollView, so a
   * root of another type fails with ClassCastException before any instance is built.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Binding for an included layout, built from the child view found under this id. Its own fields
   * reach only into that sub-tree.
   */
  @NonNull
  public final LayoutBillingInputsBusinessBinding businessBillingContainer;

  @NonNull
  public final ConstraintLayout clBillingSelection;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clOtherBilling;

  /**
   * Like the other three included-layout fields, this is bound from the view found under its id
   * rather than being that view itself.
   */
  @NonNull
  public final ItemBillingBusinessBinding containerBusiness;

  @NonNull
  public final ItemBillingIndividualBinding containerIndividual;

  @NonNull
  public final LayoutBillingInputsIndividualBinding individualBillingContainer;

  @NonNull
  public final ConstraintLayout llIndividualId;

  @NonNull
  public final LinearLayout llSaveBillingData;

  @NonNull
  public final LinearLayout llSelectedBillingData;

  @NonNull
  public final MaterialRadioButton rbBusinessBilling;

  @NonNull
  public final MaterialRadioButton rbCysafenCard;

  @NonNull
  public final MaterialRadioButton rbExistingBilling;

  @NonNull
  public final MaterialRadioButton rbIndividualBilling;

  @NonNull
  public final MaterialRadioButton rbNewBilling;

  @NonNull
  public final RadioGroup rgBillingType;

  @NonNull
  public final RadioGroup rgNewBillingType;

  @NonNull
  public final RadioGroup rgPaymentType;

  @NonNull
  public final SwitchButton sbIsChecked;

  @NonNull
  public final SwitchButton sbSaveBillingDataChecked;

  @NonNull
  public final View separator;

  /**
   * Same object as rootView. bind takes it by casting the root itself rather than by an id lookup,
   * so no missing-view check applies to it.
   */
  @NonNull
  public final ScrollView svContainer;

  /**
   * The edit text and its enclosing TextInputLayout are looked up separately by id, so each must
   * carry its own id in the layout or bind throws.
   */
  @NonNull
  public final TextInputEditText tiedCnp;

  @NonNull
  public final TextInputLayout tilCnp;

  @NonNull
  public final TextView tvBillingDataLabel;

  @NonNull
  public final TextView tvBillingDetailsLabel;

  @NonNull
  public final TextView tvCashOnDeliveryLabel;

  @NonNull
  public final TextView tvIdentityLabel;

  @NonNull
  public final TextView tvInfoCnp;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvUseSenderData;

  /**
   * Stores each reference as given with no checks. The NonNull marks are annotations only, so the
   * non-null guarantee comes from bind, which calls this only after every lookup has succeeded.
   */
  public FragmentC2cBillingAndPaymentBinding(@NonNull ScrollView rootView,
      @NonNull LayoutBillingInputsBusinessBinding businessBillingContainer,
      @NonNull ConstraintLayout clBillingSelection, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clOtherBilling, @NonNull ItemBillingBusinessBinding containerBusiness,
      @NonNull ItemBillingIndividualBinding containerIndividual,
      @NonNull LayoutBillingInputsIndividualBinding individualBillingContainer,
      @NonNull ConstraintLayout llIndividualId, @NonNull LinearLayout llSaveBillingData,
      @NonNull LinearLayout llSelectedBillingData, @NonNull MaterialRadioButton rbBusinessBilling,
      @NonNull MaterialRadioButton rbCysafenCard, @NonNull MaterialRadioButton rbExistingBilling,
      @NonNull MaterialRadioButton rbIndividualBilling, @NonNull MaterialRadioButton rbNewBilling,
      @NonNull RadioGroup rgBillingType, @NonNull RadioGroup rgNewBillingType,
      @NonNull RadioGroup rgPaymentType, @NonNull SwitchButton sbIsChecked,
      @NonNull SwitchButton sbSaveBillingDataChecked, @NonNull View separator,
      @NonNull ScrollView svContainer, @NonNull TextInputEditText tiedCnp,
      @NonNull TextInputLayout tilCnp, @NonNull TextView tvBillingDataLabel,
      @NonNull TextView tvBillingDetailsLabel, @NonNull TextView tvCashOnDeliveryLabel,
      @NonNull TextView tvIdentityLabel, @NonNull TextView tvInfoCnp,
      @NonNull TextView tvPaymentType, @NonNull TextView tvUseSenderData) {
    this.rootView = rootView;
    this.businessBillingContainer = businessBillingContainer;
    this.clBillingSelection = clBillingSelection;
    this.clContainer = clContainer;
    this.clOtherBilling = clOtherBilling;
    this.containerBusiness = containerBusiness;
    this.containerIndividual = containerIndividual;
    this.individualBillingContainer = individualBillingContainer;
    this.llIndividualId = llIndividualId;
    this.llSaveBillingData = llSaveBillingData;
    this.llSelectedBillingData = llSelectedBillingData;
    this.rbBusinessBilling = rbBusinessBilling;
    this.rbCysafenCard = rbCysafenCard;
    this.rbExistingBilling = rbExistingBilling;
    this.rbIndividualBilling = rbIndividualBilling;
    this.rbNewBilling = rbNewBilling;
    this.rgBillingType = rgBillingType;
    this.rgNewBillingType = rgNewBillingType;
    this.rgPaymentType = rgPaymentType;
    this.sbIsChecked = sbIsChecked;
    this.sbSaveBillingDataChecked = sbSaveBillingDataChecked;
    this.separator = separator;
    this.svContainer = svContainer;
    this.tiedCnp = tiedCnp;
    this.tilCnp = tilCnp;
    this.tvBillingDataLabel = tvBillingDataLabel;
    this.tvBillingDetailsLabel = tvBillingDetailsLabel;
    this.tvCashOnDeliveryLabel = tvCashOnDeliveryLabel;
    this.tvIdentityLabel = tvIdentityLabel;
    this.tvInfoCnp = tvInfoCnp;
    this.tvPaymentType = tvPaymentType;
    this.tvUseSenderData = tvUseSenderData;
  }

  /**
   * Returns the same ScrollView that bind also stores in svContainer.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout params
   * from, and the view is left detached for the caller to add.
   */
  @NonNull
  public static FragmentC2cBillingAndPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is used only to build layout params for the root during inflation.
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentC2cBillingAndPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_c2c_billing_and_payment, parent, false);
    // Attaching by hand after inflation keeps the returned binding rooted at the layout's own
    // ScrollView whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, including a view inflated elsewhere. Lookups search the root's
   * sub-tree by id and run in the order written, so when several views are absent only the first
   * one in that order is reported.
   */
  @NonNull
  public static FragmentC2cBillingAndPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    // The labelled block lets every failed lookup leave with a single break, skipping the
    // constructor call and reaching the throw with id still holding the id that failed.
    missingId: {
      id = R.id.businessBillingContainer;
      View businessBillingContainer = ViewBindings.findChildViewById(rootView, id);
      if (businessBillingContainer == null) {
        break missingId;
      }
      // The included layout is bound right after its root is found, before the next lookup. Any
      // exception thrown by the nested bind therefore propagates from here, ahead of the checks
      // that follow.
      LayoutBillingInputsBusinessBinding businessBillingContainerBinding = LayoutBillingInputsBusinessBinding.bind(businessBillingContainer);

      // findChildViewById is generic and the result is cast to the declared type on assignment. A
      // view of a different class under this id therefore fails with ClassCastException rather
      // than the missing-view message.
      id = R.id.clBillingSelection;
      ConstraintLayout clBillingSelection = ViewBindings.findChildViewById(rootView, id);
      if (clBillingSelection == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.clOtherBilling;
      ConstraintLayout clOtherBilling = ViewBindings.findChildViewById(rootView, id);
      if (clOtherBilling == null) {
        break missingId;
      }

      id = R.id.containerBusiness;
      View containerBusiness = ViewBindings.findChildViewById(rootView, id);
      if (containerBusiness == null) {
        break missingId;
      }
      ItemBillingBusinessBinding containerBusinessBinding = ItemBillingBusinessBinding.bind(containerBusiness);

      id = R.id.containerIndividual;
      View containerIndividual = ViewBindings.findChildViewById(rootView, id);
      if (containerIndividual == null) {
        break missingId;
      }
      ItemBillingIndividualBinding containerIndividualBinding = ItemBillingIndividualBinding.bind(containerIndividual);

      id = R.id.individualBillingContainer;
      View individualBillingContainer = ViewBindings.findChildViewById(rootView, id);
      if (individualBillingContainer == null) {
        break missingId;
      }
      LayoutBillingInputsIndividualBinding individualBillingContainerBinding = LayoutBillingInputsIndividualBinding.bind(individualBillingContainer);

      id = R.id.llIndividualId;
      ConstraintLayout llIndividualId = ViewBindings.findChildViewById(rootView, id);
      if (llIndividualId == null) {
        break missingId;
      }

      id = R.id.llSaveBillingData;
      LinearLayout llSaveBillingData = ViewBindings.findChildViewById(rootView, id);
      if (llSaveBillingData == null) {
        break missingId;
      }

      id = R.id.llSelectedBillingData;
      LinearLayout llSelectedBillingData = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedBillingData == null) {
        break missingId;
      }

      id = R.id.rbBusinessBilling;
      MaterialRadioButton rbBusinessBilling = ViewBindings.findChildViewById(rootView, id);
      if (rbBusinessBilling == null) {
        break missingId;
      }

      id = R.id.rbCysafenCard;
      MaterialRadioButton rbCysafenCard = ViewBindings.findChildViewById(rootView, id);
      if (rbCysafenCard == null) {
        break missingId;
      }

      id = R.id.rbExistingBilling;
      MaterialRadioButton rbExistingBilling = ViewBindings.findChildViewById(rootView, id);
      if (rbExistingBilling == null) {
        break missingId;
      }

      id = R.id.rbIndividualBilling;
      MaterialRadioButton rbIndividualBilling = ViewBindings.findChildViewById(rootView, id);
      if (rbIndividualBilling == null) {
        break missingId;
      }

      id = R.id.rbNewBilling;
      MaterialRadioButton rbNewBilling = ViewBindings.findChildViewById(rootView, id);
      if (rbNewBilling == null) {
        break missingId;
      }

      id = R.id.rgBillingType;
      RadioGroup rgBillingType = ViewBindings.findChildViewById(rootView, id);
      if (rgBillingType == null) {
        break missingId;
      }

      id = R.id.rgNewBillingType;
      RadioGroup rgNewBillingType = ViewBindings.findChildViewById(rootView, id);
      if (rgNewBillingType == null) {
        break missingId;
      }

      id = R.id.rgPaymentType;
      RadioGroup rgPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentType == null) {
        break missingId;
      }

      id = R.id.sbIsChecked;
      SwitchButton sbIsChecked = ViewBindings.findChildViewById(rootView, id);
      if (sbIsChecked == null) {
        break missingId;
      }

      id = R.id.sbSaveBillingDataChecked;
      SwitchButton sbSaveBillingDataChecked = ViewBindings.findChildViewById(rootView, id);
      if (sbSaveBillingDataChecked == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root itself is the ScrollView, so it is cast rather than searched for. This cast has
      // no null check, so a root of another type throws ClassCastException here, after the earlier
      // lookups have already passed.
      ScrollView svContainer = (ScrollView) rootView;

      id = R.id.tiedCnp;
      TextInputEditText tiedCnp = ViewBindings.findChildViewById(rootView, id);
      if (tiedCnp == null) {
        break missingId;
      }

      id = R.id.tilCnp;
      TextInputLayout tilCnp = ViewBindings.findChildViewById(rootView, id);
      if (tilCnp == null) {
        break missingId;
      }

      id = R.id.tvBillingDataLabel;
      TextView tvBillingDataLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingDataLabel == null) {
        break missingId;
      }

      id = R.id.tvBillingDetailsLabel;
      TextView tvBillingDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingDetailsLabel == null) {
        break missingId;
      }

      id = R.id.tvCashOnDeliveryLabel;
      TextView tvCashOnDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOnDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.tvIdentityLabel;
      TextView tvIdentityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityLabel == null) {
        break missingId;
      }

      id = R.id.tvInfoCnp;
      TextView tvInfoCnp = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCnp == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvUseSenderData;
      TextView tvUseSenderData = ViewBindings.findChildViewById(rootView, id);
      if (tvUseSenderData == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again, so the rootView and
      // svContainer fields end up referring to the same object.
      return new FragmentC2cBillingAndPaymentBinding((ScrollView) rootView,
          businessBillingContainerBinding, clBillingSelection, clContainer, clOtherBilling,
          containerBusinessBinding, containerIndividualBinding, individualBillingContainerBinding,
          llIndividualId, llSaveBillingData, llSelectedBillingData, rbBusinessBilling,
          rbCysafenCard, rbExistingBilling, rbIndividualBilling, rbNewBilling, rgBillingType,
          rgNewBillingType, rgPaymentType, sbIsChecked, sbSaveBillingDataChecked, separator,
          svContainer, tiedCnp, tilCnp, tvBillingDataLabel, tvBillingDetailsLabel,
          tvCashOnDeliveryLabel, tvIdentityLabel, tvInfoCnp, tvPaymentType, tvUseSenderData);
    }
    // Turns the numeric id into its full resource name. For example, a layout lacking tilCnp
    // yields a name of the form package:id/tilCnp, which makes the failing view readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException instead of returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
