/*
 * Shows the final review step of the C2C dispatch flow, filling the package, extra services,
 * sender, recipient, billing and payment sections. Most data comes from a snapshot held by the
 * fragment's own summary view model, which must be built by createSummaryState before
 * summaryUIState is read. A steps view model shared with the grandparent fragment handles
 * navigation to earlier steps, analytics flags, the next-button state and the estimated cost.
 * Prices for cash on delivery, insurance and the total arrive later through estimatedCost and are
 * redrawn on each non-null emission.
 */
package com.raldano.client.mobile.ui.dispatchC2C.summary

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.NavC2C
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent.Custom as AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName as EventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey as ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.tools.getSpannableLinkToTermsAndConditions
import com.raldano.client.mobile.tools.getSpannedFromStrings
import com.raldano.client.mobile.ui.dispatchC2C.C2CStepsViewModel
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import com.raldano.client.mobile.databinding.FragmentC2cSummaryBinding

@AndroidEntryPoint
class C2CSummaryFragment :
    Hilt_C2CSummaryFragment<FragmentC2cSummaryBinding>(FragmentC2cSummaryBinding::inflate) {

    /**
     * Scoped to the grandparent fragment, so this is the same instance the other steps of the flow
     * use; requireParentFragment throws IllegalStateException if this fragment is not nested two
     * levels deep.
     */
    private val stepsViewModel: C2CStepsViewModel by viewModels(ownerProducer = { requireParentFragment().requireParentFragment() })
    private val summaryViewModel: C2CSummaryViewModel by viewModels()

    /**
     * Java callers see this accessor as stepsViewModel() rather than getStepsViewModel().
     */
    @JvmName("stepsViewModel")
    fun getStepsViewModel(): C2CStepsViewModel {
        return stepsViewModel
    }

    /**
     * Sends a C2C_EDIT_DATA event whose only parameter is the given location string.
     */
    fun logEditData(location: String) {
        analyticsEventLogger.logEvent(
            AnalyticsEvent(
                EventName.C2C_EDIT_DATA,
                mutableMapOf(
                    ParamKey.LOCATION to location
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag lives in the shared steps model, so the summary event is sent once per flow
        // even when this view is recreated, for example after returning from an edit step.
        if (!stepsViewModel.analyticsState.isSummaryStepLogged) {
            analyticsEventLogger.logEvent(
                AnalyticsEvent(
                    EventName.C2C_SUMMARY,
                    mutableMapOf(
                        ParamKey.USER_TYPE to if (stepsViewModel.isUserAuthenticated) {
                            ParamStringValue.LOGGED.value
                        } else {
                            ParamStringValue.GUEST.value
                        }
                    )
                )
            )
            // copy keeps every other analytics flag and only sets the summary one.
            stepsViewModel.updateAnalyticsState(
                stepsViewModel.analyticsState.copy(isSummaryStepLogged = true)
            )
        }

        binding.run {
            tvReadConditionsAndPolicies.run {
                // The second string resource marks the part of the first that becomes a link;
                // tapping it asks the steps model to open the conditions and policies.
                text = requireContext().getSpannableLinkToTermsAndConditions(
                    R.string.label_read_conditions_and_policies,
                    R.string.label_conditions_and_policies,
                    customFont = ResourcesCompat.getFont(
                        requireContext(),
                        R.font.gotham_book_regular
                    ),
                    onLinkClicked = {
                        stepsViewModel.navigateToConditionsAndPolicies()
                    }
                )
                // Without LinkMovementMethod the clickable span receives no taps and the link text
                // is inert.
                movementMethod = LinkMovementMethod.getInstance()
            }

            // Each toggle is written to the summary view model, which is where the accepted state
            // is restored from below.
            cbTermsAndConditions.setOnCheckedChangeListener { _, checked ->
                summaryViewModel.setTermsAndConditionsAccepted(checked)
            }

            // The four edit buttons jump back to their steps through the shared model rather than
            // through this fragment's navigation.
            btnModifyDispatchDetails.setOnClickListener {
                stepsViewModel.navigateToPackageData()
            }

            btnModifyCollectDetails.setOnClickListener {
                stepsViewModel.navigateToCollectDetails()
            }

            btnModifyDeliveryDetails.setOnClickListener {
                stepsViewModel.navigateToDeliveryDetails()
            }

            btnModifyBillingDetails.setOnClickListener {
                stepsViewModel.navigateToBillingDetails()
            }
        }

        // Bound to the view lifecycle, so the observer is dropped with the view; a null cost is
        // ignored and the previously shown prices stay.
        stepsViewModel.estimatedCost.observe(viewLifecycleOwner) { estimatedCost ->
            if (estimatedCost != null) {
                binding.run {
                    paymentSummaryContainer.run {
                        // When no final value is given, the base tax is used for both, so
                        // setPrices receives the same number twice.
                        summaryCashOnDeliveryPricingContainer.containerPrice.setPrices(
                            estimatedCost.cashOnDeliveryTax,
                            estimatedCost.finalCashOnDeliveryTax ?: estimatedCost.cashOnDeliveryTax
                        )
                        summaryInsurancePricingContainer.containerPrice.setPrices(
                            estimatedCost.insuredValueTax,
                            estimatedCost.finalInsuredValueTax ?: estimatedCost.insuredValueTax
                        )

                        // Only an exact 0.0 selects the zero label; any other value, even a tiny
                        // one, goes through the formatted payment string.
                        tvTotalPrice.text = if (estimatedCost.finalTotalPriceWithVat == 0.0) {
                            getString(R.string.label_payment_value_zero)
                        } else {
                            getString(
                                R.string.label_payment_value,
                                estimatedCost.finalTotalPriceWithVat
                            )
                        }
                    }
                }
            }
        }

        // Must run before summaryUIState is read, since every section below is filled from that
        // state.
        summaryViewModel.createSummaryState()
        // Lets the shared model decide whether the flow's next button is enabled for the summary
        // step.
        stepsViewModel.checkNextButtonStateByStep(NavC2C.ToSummary)

        // The change listener is already registered, so restoring a true value here calls it and
        // writes the same value back to the view model.
        binding.cbTermsAndConditions.isChecked =
            summaryViewModel.summaryUIState.termsAndConditionsAccepted

        // All sections below read this one reference, so they show the state as it was when the
        // view was created.
        val summaryUIState = summaryViewModel.summaryUIState

        // #region setup UI #0. Payment method
        binding.paymentMethodContainer.run {
            // The payment method is fixed to a card icon and label; it does not come from the
            // summary state.
            ivServiceIcon.setImageResource(R.drawable.ic_cards_menu)
            tvServiceName.text = getString(R.string.label_payment_cysafen_card)
        }
        //#endregion

        // #region gather all the necessary data #1. Package

        val selectedPackageSize = summaryUIState.selectedPackageSize
        // #endregion

        // #region setup UI #1. Package.
        binding.run {
            packageSizeContainer.ivPackageSize.setImageResource(selectedPackageSize.packageSize.iconRes)
            // A blank display name falls back to the generic parcel label, in both the package
            // card and the price line.
            if (selectedPackageSize.displayName.isNotBlank()) {
                packageSizeContainer.tvPackageSize.text = selectedPackageSize.displayName
                paymentSummaryContainer.summaryPackagePricingContainer.tvName.text =
                    selectedPackageSize.displayName
            } else {
                packageSizeContainer.tvPackageSize.text = getString(R.string.label_parcel)
                paymentSummaryContainer.summaryPackagePricingContainer.tvName.text =
                    getString(R.string.label_parcel)
            }

            // "#.##" prints at most two fraction digits and drops trailing zeros, and the
            // separator is forced to a comma whatever the locale: 30.5 becomes "30,5", 40.0
            // becomes "40", 12.346 becomes "12,35".
            val df = DecimalFormat("#.##")
            val dfs = DecimalFormatSymbols.getInstance()
            dfs.decimalSeparator = ','
            df.decimalFormatSymbols = dfs

            packageSizeContainer.tvPackageMaxSize.text = root.context.getString(
                R.string.label_max_dimensions,
                df.format(selectedPackageSize.maxLength),
                df.format(selectedPackageSize.maxWidth),
                df.format(selectedPackageSize.maxHeight)
            )
            // Unlike the one-line details below, the weight is passed unformatted, so how it
            // appears depends on the format specifier in the string resource.
            packageSizeContainer.tvPackageMaxWeight.text =
                root.context.getString(
                    R.string.label_up_to_max_weight,
                    selectedPackageSize.maxWeight
                )

            paymentSummaryContainer.summaryPackagePricingContainer.tvDetails.text = getString(
                R.string.label_max_size_one_line,
                df.format(selectedPackageSize.maxLength),
                df.format(selectedPackageSize.maxWidth),
                df.format(selectedPackageSize.maxHeight),
                df.format(selectedPackageSize.maxWeight)
            )
            // The package price line gets its prices here from the state, while the extra-service
            // price lines get theirs from the estimated cost observer.
            paymentSummaryContainer.summaryPackagePricingContainer.containerPrice.setPrices(
                totalPrice = selectedPackageSize.price,
                finalTotalPrice = selectedPackageSize.finalPrice
            )
        }
        // #endregion

        // #region gather all the necessary data #2. Extra Services
        val cashOnDeliveryAmount =
            summaryUIState.cashOnDeliveryAmount // if other than null -> show in UI
        val insuredAmount =
            summaryUIState.insuredAmount // if other than null -> show in UI
        //#endregion

        // #region setup UI #2. Extra Services
        binding.run {
            // The rows are only shown for a non-null amount; nothing here hides them, so for null
            // they keep the visibility set by the layout. The amount is converted to Double before
            // it is passed to the format strings.
            cashOnDeliveryAmount?.toDouble()?.let {
                cashOnDeliveryExtraContainer.root.show()
                cashOnDeliveryExtraContainer.ivServiceIcon.setImageResource(R.drawable.ic_service)
                cashOnDeliveryExtraContainer.tvServiceName.text =
                    getString(R.string.label_cash_on_delivery_for_package)
                cashOnDeliveryExtraContainer.tvServiceDetails.show()
                cashOnDeliveryExtraContainer.tvServiceDetails.text =
                    getString(R.string.label_cash_on_delivery_collect, it)

                paymentSummaryContainer.summaryCashOnDeliveryPricingContainer.root.show()
                paymentSummaryContainer.summaryCashOnDeliveryPricingContainer.tvName.text =
                    getString(R.string.label_cash_on_delivery_for_package)
                paymentSummaryContainer.summaryCashOnDeliveryPricingContainer.tvDetails.text =
                    getString(R.string.label_cash_on_delivery_collect, it)
            }

            // Same pattern as cash on delivery: both the service row and its price line appear
            // only when a declared amount exists.
            insuredAmount?.toDouble()?.let {
                insuranceExtraContainer.root.show()
                insuranceExtraContainer.ivServiceIcon.setImageResource(R.drawable.ic_policy)
                insuranceExtraContainer.tvServiceName.text =
                    getString(R.string.label_package_insurance)
                insuranceExtraContainer.tvServiceDetails.show()
                insuranceExtraContainer.tvServiceDetails.text =
                    getString(R.string.label_insurance_declared, it)

                paymentSummaryContainer.summaryInsurancePricingContainer.root.show()
                paymentSummaryContainer.summaryInsurancePricingContainer.tvName.text =
                    getString(R.string.label_package_insurance)
                paymentSummaryContainer.summaryInsurancePricingContainer.tvDetails.text =
                    getString(R.string.label_insurance_declared, it)
            }
        }
        // #endregion

        // #region setup UI #3. Collect details
        binding.collectDetailsContainer.run {
            // Sender name reuses the recipient name format with the sender's first and last name.
            tvName.text = getString(
                R.string.address_recipient_first_name_last_name,
                summaryUIState.senderFirstName,
                summaryUIState.senderLastName
            )
            tvEmail.text = summaryUIState.senderEmail
            tvPhone.text = summaryUIState.senderPhoneNumber
        }
        // #endregion

        // #region setup UI #4. Delivery details
        binding.deliveryDetailsContainer.run {
            // Delivery location name and address are shown as given, next to the recipient's
            // contact data.
            tvDeliveryLocation.text = summaryUIState.deliveryCysafenName
            tvDeliveryAddress.text = summaryUIState.deliveryCysafenAddress
            tvName.text = getString(
                R.string.address_recipient_first_name_last_name,
                summaryUIState.recipientFirstName,
                summaryUIState.recipientLastName
            )
            tvEmail.text = summaryUIState.recipientEmail
            tvPhone.text = summaryUIState.recipientPhoneNumber
        }
        // #endregion

        // #region setup UI #5. Billing details

        if (summaryUIState.isBusiness) {
            // Only the business container is filled and shown in this branch; the individual
            // container is left untouched.
            binding.billingDetailsContainer.containerBusiness.run {
                tvBusinessName.text = summaryUIState.businessName
                tvBusinessIdentifier.text = getSpannedFromStrings(
                    getString(R.string.label_billing_company_id_with_value, summaryUIState.businessIdentifier)
                )
                tvBusinessRegNumber.text = getSpannedFromStrings(
                    getString(R.string.label_register_number_with_value, summaryUIState.businessRegistrationNumber)
                )

                // Business Address
                tvBusinessAddressCounty.text = getSpannedFromStrings(
                    getString(R.string.label_billing_data_county_with_value, summaryUIState.countyName)
                )
                tvBusinessAddressCity.text = getSpannedFromStrings(
                    getString(R.string.label_billing_data_city_with_value, summaryUIState.cityName)
                )
                tvBusinessAddress.text = getSpannedFromStrings(
                    getString(R.string.label_address_with_value, summaryUIState.address)
                )
                // The container's own separator and modify button are hidden; billing edits go
                // through btnModifyBillingDetails set up above.
                separator.hide()
                btnModify.hide()
                root.show()
            }
        } else {
            // Individual billing shows the person's name plus county, city and street, each passed
            // through getSpannedFromStrings like the business fields.
            binding.billingDetailsContainer.containerIndividual.run {
                tvName.text = getString(
                    R.string.address_recipient_first_name_last_name,
                    summaryUIState.firstName,
                    summaryUIState.lastName
                )
                tvIndividualLabel.text = getString(R.string.label_individual_person)
                tvCounty.text = getSpannedFromStrings(
                    getString(R.string.label_billing_data_county_with_value, summaryUIState.countyName)
                )
                tvCity.text = getSpannedFromStrings(
                    getString(R.string.label_billing_data_city_with_value, summaryUIState.cityName)
                )
                tvStreet.text = getSpannedFromStrings(
                    getString(R.string.label_billing_data_street_with_value, summaryUIState.address)
                )
                separator.hide()
                btnModify.hide()
                root.show()
            }
        }
        // #endregion

        this@C2CSummaryFragment.requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            // The callback is registered with the view lifecycle, so it is removed with the view;
            // while active, back moves to the previous step of the shared flow instead of the
            // default back handling.
            stepsViewModel.navigateToPreviousStep()
        }
    }
}
