/*
 * Binds the container_c2c_summary_pricing_details layout to typed references. inflate turns the
 * layout resource into a view tree and passes its root to bind. bind looks up each required child
 * by id, wraps the three price rows in nested ContainerServicePriceBinding objects, and builds an
 * instance whose final fields hold every reference. Callers that already have the view tree can
 * call bind directly and skip inflate. A missing child stops binding with a NullPointerException
 * that names its resource id.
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

import com.raldano.client.mobile.R;

public final class ContainerC2cSummaryPricingDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  /**
   * This is a nested binding rather than a plain view, so the views inside the cash-on-delivery
   * price row are reached through its own fields; the insurance and package rows below follow the
   * same pattern.
   */
  @NonNull
  public final ContainerServicePriceBinding summaryCashOnDeliveryPricingContainer;

  @NonNull
  public final ContainerServicePriceBinding summaryInsurancePricingContainer;

  @NonNull
  public final ContainerServicePriceBinding summaryPackagePricingContainer;

  @NonNull
  public final TextView tvSummaryLabel;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceVatLabel;

  /**
   * Stores the references exactly as given and checks nothing; bind is the path that confirms each
   * view exists before calling it.
   */
  public ContainerC2cSummaryPricingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separator, @NonNull ContainerServicePriceBinding summaryCashOnDeliveryPricingContainer,
      @NonNull ContainerServicePriceBinding summaryInsurancePricingContainer,
      @NonNull ContainerServicePriceBinding summaryPackagePricingContainer,
      @NonNull TextView tvSummaryLabel, @NonNull TextView tvTotalLabel,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceVatLabel) {
    this.rootView = rootView;
    this.separator = separator;
    this.summaryCashOnDeliveryPricingContainer = summaryCashOnDeliveryPricingContainer;
    this.summaryInsurancePricingContainer = summaryInsurancePricingContainer;
    this.summaryPackagePricingContainer = summaryPackagePricingContainer;
    this.tvSummaryLabel = tvSummaryLabel;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceVatLabel = tvTotalPriceVatLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind got by casting the inflated root; this is the view a
    // caller adds to a screen.
    return rootView;
  }

  @NonNull
  public static ContainerC2cSummaryPricingDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerC2cSummaryPricingDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build the root's
    // layout params and returns the layout root itself. Attaching, when asked for, happens through
    // addView on the next lines.
    View root = inflater.inflate(R.layout.container_c2c_summary_pricing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerC2cSummaryPricingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives lookup failures a single exit: each null check breaks past the
    // return to the throw, and id still holds the id that failed. Lookups run in field order, so
    // only the first missing view is reported. For example, if separator is present and
    // summaryInsurancePricingContainer is absent, the cash-on-delivery row is bound first, then
    // the break leaves id at R.id.summaryInsurancePricingContainer.
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.summaryCashOnDeliveryPricingContainer;
      View summaryCashOnDeliveryPricingContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryCashOnDeliveryPricingContainer == null) {
        break missingId;
      }
      // The row is bound as soon as it is found, before the later lookups run, so a failure
      // further down leaves this nested binding unused.
      ContainerServicePriceBinding binding_summaryCashOnDeliveryPricingContainer = ContainerServicePriceBinding.bind(summaryCashOnDeliveryPricingContainer);

      id = R.id.summaryInsurancePricingContainer;
      View summaryInsurancePricingContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryInsurancePricingContainer == null) {
        break missingId;
      }
      ContainerServicePriceBinding binding_summaryInsurancePricingContainer = ContainerServicePriceBinding.bind(summaryInsurancePricingContainer);

      id = R.id.summaryPackagePricingContainer;
      View summaryPackagePricingContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryPackagePricingContainer == null) {
        break missingId;
      }
      ContainerServicePriceBinding binding_summaryPackagePricingContainer = ContainerServicePriceBinding.bind(summaryPackagePricingContainer);

      id = R.id.tvSummaryLabel;
      TextView tvSummaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceVatLabel;
      TextView tvTotalPriceVatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceVatLabel == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found. A root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-id
      // message.
      return new ContainerC2cSummaryPricingDetailsBinding((ConstraintLayout) rootView, separator,
          binding_summaryCashOnDeliveryPricingContainer, binding_summaryInsurancePricingContainer,
          binding_summaryPackagePricingContainer, tvSummaryLabel, tvTotalLabel, tvTotalPrice,
          tvTotalPriceVatLabel);
    }
    // This is reached only through a break, because the success path returns inside the block.
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
