/*
 * Binds fragment_extend_cysafen_time_payment into one object with a ConstraintLayout root and ten
 * fields. Six of them are nested bindings built from included layouts: the business, individual
 * and empty-state billing containers, the no-cards and card payment-method containers, and the
 * toolbar. inflate builds the tree and passes it to bind, which requires every one of these views
 * to be present at the same time and throws on the first missing id.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class FragmentExtendCysafenTimePaymentBinding implements ViewBinding {
  /**
   * The root view handed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final ItemBillingBusinessBinding containerBusiness;

  @NonNull
  public final ContainerNoBillingDataBinding containerEmptyState;

  @NonNull
  public final ItemBillingIndividualBinding containerIndividual;

  @NonNull
  public final FrameLayout flBilling;

  @NonNull
  public final ContainerNewPaymentMethodBinding layoutNoCards;

  @NonNull
  public final ContainerCardPaymentMethodBinding layoutPaymentMethod;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvExtendTermTitle;

  @NonNull
  public final MaterialTextView tvTitleBillingLabel;

  /**
   * Stores its arguments as given; only bind checks that each was found before calling it.
   */
  public FragmentExtendCysafenTimePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPay, @NonNull ItemBillingBusinessBinding containerBusiness,
      @NonNull ContainerNoBillingDataBinding containerEmptyState,
      @NonNull ItemBillingIndividualBinding containerIndividual, @NonNull FrameLayout flBilling,
      @NonNull ContainerNewPaymentMethodBinding layoutNoCards,
      @NonNull ContainerCardPaymentMethodBinding layoutPaymentMethod,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvExtendTermTitle,
      @NonNull MaterialTextView tvTitleBillingLabel) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.containerBusiness = containerBusiness;
    this.containerEmptyState = containerEmptyState;
    this.containerIndividual = containerIndividual;
    this.flBilling = flBilling;
    this.layoutNoCards = layoutNoCards;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.toolbar = toolbar;
    this.tvExtendTermTitle = tvExtendTermTitle;
    this.tvTitleBillingLabel = tvTitleBillingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtendCysafenTimePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtendCysafenTimePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's own root and not parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_extend_cysafen_time_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtendCysafenTimePaymentBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so it names the failing view when a break leaves the
    // block.
    int id;
    // Checks run in the order of the constructor's parameters and stop at the first null: if
    // btnPay is found but containerBusiness is not, nothing after it is looked up or bound.
    missingId: {
      id = R.id.btnPay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.containerBusiness;
      View containerBusiness = ViewBindings.findChildViewById(rootView, id);
      if (containerBusiness == null) {
        break missingId;
      }
      // Each included container is wrapped immediately after it is found, so the nested bind calls
      // happen in the same order as the lookups, and one that throws stops the rest.
      ItemBillingBusinessBinding binding_containerBusiness = ItemBillingBusinessBinding.bind(containerBusiness);

      id = R.id.containerEmptyState;
      View containerEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyState == null) {
        break missingId;
      }
      ContainerNoBillingDataBinding binding_containerEmptyState = ContainerNoBillingDataBinding.bind(containerEmptyState);

      id = R.id.containerIndividual;
      View containerIndividual = ViewBindings.findChildViewById(rootView, id);
      if (containerIndividual == null) {
        break missingId;
      }
      ItemBillingIndividualBinding binding_containerIndividual = ItemBillingIndividualBinding.bind(containerIndividual);

      id = R.id.flBilling;
      FrameLayout flBilling = ViewBindings.findChildViewById(rootView, id);
      if (flBilling == null) {
        break missingId;
      }

      id = R.id.layoutNoCards;
      View layoutNoCards = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoCards == null) {
        break missingId;
      }
      ContainerNewPaymentMethodBinding binding_layoutNoCards = ContainerNewPaymentMethodBinding.bind(layoutNoCards);

      id = R.id.layoutPaymentMethod;
      View layoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethod == null) {
        break missingId;
      }
      ContainerCardPaymentMethodBinding binding_layoutPaymentMethod = ContainerCardPaymentMethodBinding.bind(layoutPaymentMethod);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvExtendTermTitle;
      TextView tvExtendTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendTermTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleBillingLabel;
      // findChildViewById is generic, so the found view is cast to MaterialTextView at this
      // assignment.
      MaterialTextView tvTitleBillingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBillingLabel == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new FragmentExtendCysafenTimePaymentBinding((ConstraintLayout) rootView, btnPay,
          binding_containerBusiness, binding_containerEmptyState, binding_containerIndividual,
          flBilling, binding_layoutNoCards, binding_layoutPaymentMethod, binding_toolbar,
          tvExtendTermTitle, tvTitleBillingLabel);
    }
    // Converts the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
