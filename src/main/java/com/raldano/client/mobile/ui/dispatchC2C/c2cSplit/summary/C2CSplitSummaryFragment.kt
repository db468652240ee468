/*
 * Shows a read-only summary of a split C2C dispatch: package size, cash-on-delivery and insurance
 * extras, sender, recipient, billing data, payment method and a price breakdown. It shares
 * C2CSplitStepsViewModel with its grandparent fragment for navigation, analytics flags and cost
 * updates. Its own C2CSplitSummaryViewModel builds the summary state and recomputes package
 * prices. onViewCreated logs the summary event once and wires the links and buttons. It then
 * registers the observers that keep prices current, builds the summary state, reads it and fills
 * every section from that one snapshot.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.summary

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentC2cSplitSummaryBinding
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.c2cSplit.NavC2CSplit
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent.Custom as AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName as EventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey as ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.tools.getSpannableLinkToTermsAndConditions
import com.raldano.client.mobile.tools.getSpannedFromStrings
import com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.C2CSplitStepsViewModel
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Hilt injects this fragment's dependencies; binding and analyticsEventLogger are used below
 * without being declared here, so they come from the base class.
 */
@AndroidEntryPoint
class C2CSplitSummaryFragment :
    Hilt_C2CSplitSummaryFragment<FragmentC2cSplitSummaryBinding>(FragmentC2cSplitSummaryBinding::inflate) {
    /**
     * Scoped to the grandparent fragment, so every fragment that asks for this view model from the
     * same owner gets the same instance and shares the same step and analytics state.
     * requireParentFragment throws IllegalStateException unless this fragment sits two levels
     * deep.
     */
    val stepsViewModel by viewModels<C2CSplitStepsViewModel>(
        ownerProducer = { requireParentFragment().requireParentFragment() },
    )
    /**
     * Scoped to this fragment alone, so its state is dropped once this fragment is destroyed,
     * unlike stepsViewModel.
     */
    private val summaryViewModel by viewModels<C2CSplitSummaryViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The flag lives in the shared steps view model, which outlives this view. When the user
        // leaves through a modify button and comes back, or the view is recreated, C2C_SUMMARY is
        // not logged a second time.
        if (!stepsViewModel.analyticsState.isSummaryStepLogged) {
            analyticsEventLogger.logEvent(
                AnalyticsEvent(
                    name = EventName.C2C_SUMMARY,
                    stringValuesMap =
                        mutableMapOf(
                            ParamKey.USER_TYPE to
                                if (stepsViewModel.isUserAuthenticated) {
                                    // The USER_TYPE parameter records whether the user is
                                    // authenticated or a guest when the summary is first shown.
                                    ParamStringValue.LOGGED.value
                                } else {
                                    ParamStringValue.GUEST.value
                                },
                        ),
                ),
            )

            // The state is copied with only the flag changed, so other analytics flags already set
            // by earlier steps are kept.
            stepsViewModel.updateAnalyticsState(
                stepsViewModel.analyticsState.copy(isSummaryStepLogged = true),
            )
        }

        // Builds text in which the link phrase inside the full sentence is drawn in the bold font
        // and, when tapped, asks the steps view model to open the conditions and policies.
        val spannableString =
            requireContext().getSpannableLinkToTermsAndConditions(
                fullStringResId = R.string.label_read_conditions_and_policies,
                linkStringResId = R.string.label_conditions_and_policies,
                customFont = ResourcesCompat.getFont(requireContext(), R.font.gotham_bold),
                onLinkClicked = { stepsViewModel.navigateToConditionsAndPolicies() },
            )
        binding.tvReadConditionsAndPolicies.apply {
            text = spannableString
            // Without LinkMovementMethod the clickable span is drawn but never gets touch events,
            // so onLinkClicked would not fire.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Each modify button jumps back to the step that holds that data.
        binding.btnModifyDispatchDetails.setOnClickListener {
            // The event is logged before navigating, with the enum constant's name as the
            // location, for example "DISPATCH". Note the mapping below: collect opens the sender
            // step and delivery opens the recipient step.
            logEditData(EditableLocation.DISPATCH.name)
            stepsViewModel.onStepNumberClicked(NavC2CSplit.ToDispatchDetails)
        }

        binding.btnModifyCollectDetails.setOnClickListener {
            logEditData(EditableLocation.COLLECT.name)
            stepsViewModel.onStepNumberClicked(NavC2CSplit.ToSenderDetails)
        }

        binding.btnModifyDeliveryDetails.setOnClickListener {
            logEditData(EditableLocation.DELIVERY.name)
            stepsViewModel.onStepNumberClicked(NavC2CSplit.ToRecipientDetails)
        }

        binding.btnModifyBillingDetails.setOnClickListener {
            logEditData(EditableLocation.BILLING.name)
            stepsViewModel.onStepNumberClicked(NavC2CSplit.ToBillingAndPayment)
        }

        // Any package change reported by the steps flow makes the summary view model recompute the
        // package details. The result comes back through newPackageDetails below. Both observers
        // use viewLifecycleOwner, so they stop when the view is destroyed.
        stepsViewModel.onPackagesChanged.observe(
            viewLifecycleOwner,
            Observer {
                summaryViewModel.updatedPackageDetails()
            },
        )

        // Overrides the package price row that is first filled from packageSize further down, so
        // later package changes replace the initial prices.
        summaryViewModel.newPackageDetails.observe(
            viewLifecycleOwner,
            Observer { packageDetails ->
                binding.paymentSummaryContainer.summaryPackagePricingContainer.containerPrice.setPrices(
                    totalPrice = packageDetails.price,
                    finalTotalPrice = packageDetails.finalPrice,
                )
            },
        )

        stepsViewModel.estimatedCost.observe(
            viewLifecycleOwner,
            Observer {
                // A null estimate leaves the price rows and total as they were.
                if (it != null) {
                    // When no discounted value exists, the base value is used for both. For
                    // example, cashOnDeliveryTax 5.0 with finalCashOnDeliveryTax null shows 5.0 as
                    // both the total and the final price.
                    binding.paymentSummaryContainer.summaryCashOnDeliveryPricingContainer.containerPrice.setPrices(
                        it.cashOnDeliveryTax,
                        it.finalCashOnDeliveryTax ?: it.cashOnDeliveryTax,
                    )

                    binding.paymentSummaryContainer.summaryInsurancePricingContainer.containerPrice.setPrices(
                        it.insuredValueTax,
                        it.finalInsuredValueTax ?: it.insuredValueTax,
                    )

                    // Only an exact 0.0 gets the dedicated zero label; any other value, even a
                    // very small one, goes through the formatted payment label.
                    binding.paymentSummaryContainer.tvTotalPrice.text = if (it.finalTotalPriceWithVat == 0.0) {
                        getString(R.string.label_payment_value_zero)
                    } else {
                        getString(
                            R.string.label_payment_value,
                            it.finalTotalPriceWithVat,
                        )
                    }
                }
            },
        )

        // The summary state is built here, after the observers are registered, and read on the
        // next line. Everything below uses this single snapshot, and only the price rows change
        // afterwards.
        summaryViewModel.createSummaryState()

        val summaryUIState = summaryViewModel.getSummaryUIState()

        val packageSize = summaryUIState.selectedPackageSize
        binding.packageSizeContainer.ivPackageSize.setImageResource(packageSize.packageSize.iconRes)
        // A blank display name falls back to the generic parcel label, both in the size card and
        // in the package pricing row.
        if (packageSize.displayName.isNotBlank()) {
            binding.packageSizeContainer.tvPackageSize.text = packageSize.displayName
            binding.paymentSummaryContainer.summaryPackagePricingContainer.tvName.text = packageSize.displayName
        } else {
            binding.packageSizeContainer.tvPackageSize.text = getString(R.string.label_parcel)
            binding.paymentSummaryContainer.summaryPackagePricingContainer.tvName.text = getString(R.string.label_parcel)
        }
        // Prints up to two fraction digits, drops trailing zeros and uses a comma separator with
        // the default locale's other symbols. For example, 30.5 becomes "30,5", 40.0 becomes "40"
        // and 12.346 becomes "12,35".
        val decimalFormat = DecimalFormat("#.##").apply {
            decimalFormatSymbols = DecimalFormatSymbols.getInstance().apply {
                decimalSeparator = ','
            }
        }
        binding.packageSizeContainer.tvPackageMaxSize.text =
            binding.root.context.getString(
                R.string.label_max_dimensions,
                decimalFormat.format(packageSize.maxLength),
                decimalFormat.format(packageSize.maxWidth),
                decimalFormat.format(packageSize.maxHeight),
            )
        binding.packageSizeContainer.tvPackageMaxSize.text =
            binding.root.context.getString(
                R.string.label_max_dimensions,
                decimalFormat.format(packageSize.maxLength),
                decimalFormat.format(packageSize.maxWidth),
                decimalFormat.format(packageSize.maxHeight),
            )
        // The weight goes straight to the string resource's own format spec rather than through
        // decimalFormat, unlike in the one-line details below.
        binding.packageSizeContainer.tvPackageMaxWeight.text =
            binding.root.context.getString(R.string.label_up_to_max_weight, packageSize.maxWeight)
        binding.paymentSummaryContainer.summaryPackagePricingContainer.tvDetails.text =
            getString(
                R.string.label_max_size_one_line,
                decimalFormat.format(packageSize.maxLength),
                decimalFormat.format(packageSize.maxWidth),
                decimalFormat.format(packageSize.maxHeight),
                decimalFormat.format(packageSize.maxWeight),
            )
        // Initial package prices taken from the selected size. A later newPackageDetails emission
        // replaces them.
        binding.paymentSummaryContainer.summaryPackagePricingContainer.containerPrice.setPrices(
            packageSize.price,
            packageSize.finalPrice,
        )

        // The cash-on-delivery card and its pricing row are shown and filled only when an amount
        // exists. When it is null, this code leaves their visibility as the layout sets it.
        summaryUIState.cashOnDeliveryAmount?.let { cashOnDeliveryAmount ->
            binding.cashOnDeliveryExtraContainer.root.show()
            binding.cashOnDeliveryExtraContainer.ivServiceIcon.setImageResource(R.drawable.ic_service)
            binding.cashOnDeliveryExtraContainer.tvServiceName.text = getString(R.string.label_cash_on_delivery_for_package)
            binding.cashOnDeliveryExtraContainer.tvServiceDetails.apply {
                show()
                // The amount is converted to Double to fill the label's numeric format argument.
                text = getString(R.string.label_cash_on_delivery_collect, cashOnDeliveryAmount.toDouble())
            }

            binding.paymentSummaryContainer.summaryCashOnDeliveryPricingContainer.apply {
                root.show()
                tvName.text = getString(R.string.label_cash_on_delivery_for_package)
                tvDetails.text = getString(R.string.label_cash_on_delivery_collect, cashOnDeliveryAmount.toDouble())
            }
        }

        // Same pattern as cash on delivery: the insurance card and its pricing row are revealed
        // only for a non-null insured amount.
        summaryUIState.insuredAmount?.let { insuredAmount ->
            binding.insuranceExtraContainer.root.show()
            binding.insuranceExtraContainer.ivServiceIcon.setImageResource(R.drawable.ic_policy)
            binding.insuranceExtraContainer.tvServiceName.text = getString(R.string.label_package_insurance)
            binding.insuranceExtraContainer.tvServiceDetails.apply {
                show()
                text = getString(R.string.label_insurance_declared, insuredAmount.toDouble())
            }

            binding.paymentSummaryContainer.summaryInsurancePricingContainer.apply {
                root.show()
                tvName.text = getString(R.string.label_package_insurance)
                tvDetails.text = getString(R.string.label_insurance_declared, insuredAmount.toDouble())
            }
        }

        // The sender name reuses the same first-name and last-name format resource as the
        // recipient.
        binding.collectDetailsContainer.apply {
            tvName.text =
                getString(
                    R.string.address_recipient_first_name_last_name,
                    summaryUIState.senderFirstName,
                    summaryUIState.senderLastName,
                )
            tvEmail.text = summaryUIState.senderEmail
            tvPhone.text = summaryUIState.senderPhoneNumber
        }

        binding.deliveryDetailsContainer.apply {
            tvDeliveryLocation.text = summaryUIState.deliveryCysafenName
            tvDeliveryAddress.text = summaryUIState.deliveryCysafenAddress
            tvName.text =
                getString(
                    R.string.address_recipient_first_name_last_name,
                    summaryUIState.recipientFirstName,
                    summaryUIState.recipientLastName,
                )
            tvEmail.text = summaryUIState.recipientEmail
            tvPhone.text = summaryUIState.recipientPhoneNumber
        }

        // Only one billing container is filled and shown, business or individual, depending on
        // isBusiness. This code does not change the visibility of the other one.
        if (summaryUIState.isBusiness) {
            binding.billingDetailsContainer.containerBusiness.apply {
                tvBusinessName.text = summaryUIState.businessName
                // Each labelled value is formatted into its string resource first, then passed
                // through getSpannedFromStrings before display.
                tvBusinessIdentifier.text =
                    getSpannedFromStrings(
                        getString(
                            R.string.label_billing_company_id_with_value,
                            summaryUIState.businessIdentifier,
                        ),
                    )
                tvBusinessRegNumber.text =
                    getSpannedFromStrings(
                        getString(
                            R.string.label_register_number_with_value,
                            summaryUIState.businessRegistrationNumber,
                        ),
                    )
                tvBusinessAddressCounty.text =
                    getSpannedFromStrings(
                        getString(
                            R.string.label_billing_data_county_with_value,
                            summaryUIState.countyName,
                        ),
                    )
                tvBusinessAddressCity.text =
                    getSpannedFromStrings(
                        getString(
                            R.string.label_billing_data_city_with_value,
                            summaryUIState.cityName,
                        ),
                    )
                tvBusinessAddress.text =
                    getSpannedFromStrings(
                        getString(
                            R.string.label_address_with_value,
                            summaryUIState.address,
                        ),
                    )
                // The nested container's own separator and modify button are hidden, so billing
                // can only be edited through btnModifyBillingDetails.
                separator.hide()
                btnModify.hide()
                root.show()
            }
        } else {
            binding.billingDetailsContainer.containerIndividual.apply {
                tvName.text =
                    getString(
                        R.string.address_recipient_first_name_last_name,
                        summaryUIState.firstName,
                        summaryUIState.lastName,
                    )
                tvIndividualLabel.text = getString(R.string.label_individual_person)
                tvCounty.text =
                    getSpannedFromStrings(
                        getString(
                            R.string.label_billing_data_county_with_value,
                            summaryUIState.countyName,
                        ),
                    )
                tvCity.text =
                    getSpannedFromStrings(
                        getString(
                            R.string.label_billing_data_city_with_value,
                            summaryUIState.cityName,
                        ),
                    )
                tvStreet.text =
                    getSpannedFromStrings(
                        getString(
                            R.string.label_billing_data_street_with_value,
                            summaryUIState.address,
                        ),
                    )
                // Hidden for the same reason as in the business branch, so btnModifyBillingDetails
                // stays the only entry point for editing billing.
                separator.hide()
                btnModify.hide()
                root.show()
            }
        }

        // The payment method row always shows the card icon and card label. No summary state is
        // read for it.
        binding.paymentMethodContainer.apply {
            ivServiceIcon.setImageResource(R.drawable.ic_cards_menu)
            tvServiceName.text = getString(R.string.label_payment_cysafen_card)
        }

        // Passing viewLifecycleOwner ties the callback to the view's lifecycle. While the view is
        // active, back moves to the previous step instead of the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            stepsViewModel.navigateToPreviousStep()
        }
    }

    /**
     * Public helper used by the four modify buttons. With its expression body it returns whatever
     * logEvent returns, and it records which section the user chose to edit.
     */
    fun logEditData(locationName: String) =
        analyticsEventLogger.logEvent(
            AnalyticsEvent(
                name = EventName.C2C_EDIT_DATA,
                stringValuesMap =
                    mutableMapOf(
                        ParamKey.LOCATION to locationName,
                    ),
            ),
        )
}
