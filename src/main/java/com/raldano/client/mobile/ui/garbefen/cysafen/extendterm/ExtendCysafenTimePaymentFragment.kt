/*
 * Shows the cost and hours of a cysafen term extension, lists the user's payment cards and shows
 * their billing data, then starts payment through ExtendCysafenTimePaymentViewModel. Clicks go one
 * way, as calls into the view model. Results come back the other way, through LiveData streams
 * that this fragment observes to switch layouts, enable the pay buttons, navigate or finish. Two
 * fragment-result listeners, keyed by plain strings, let other screens tell this one that billing
 * data was saved or that a payment succeeded. The screen is left through popBackStack to
 * homeLoggedFragment, or by navigating to the browser or the billing graph.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen.extendterm

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentExtendCysafenTimePaymentBinding
import com.raldano.client.mobile.tools.AnalyticsEvent
import com.raldano.client.mobile.tools.EventName
import com.raldano.client.mobile.tools.ParamKey
import com.raldano.client.mobile.tools.getSpannedFromStrings
import com.raldano.client.mobile.ui.billing.BillingDataState
import com.raldano.client.mobile.ui.billing.ToBillingNavigatedFrom
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.payment.OrderPaymentState
import com.raldano.client.mobile.ui.payment.PaymentMethodAdapter
import com.raldano.client.mobile.ui.utils.extension.disableWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.setWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint

/**
 * Payment screen for extending an cysafen term. The AWB id, extension id, cost and hours all come
 * from navArgs.payload, so the labels and both pay calls use the same values.
 */
@AndroidEntryPoint
class ExtendCysafenTimePaymentFragment :
    BaseFragment<FragmentExtendCysafenTimePaymentBinding>(FragmentExtendCysafenTimePaymentBinding::inflate) {

    /**
     * The payload here is the only source of the ids, cost and hours. The labels and both pay
     * calls read the same fields, so a changed payload changes them all together.
     */
    private val navArgs by navArgs<ExtendCysafenTimePaymentFragmentArgs>()
    private val viewModel by viewModels<ExtendCysafenTimePaymentViewModel>()
    /**
     * Built on first access, after the view model exists. The click callback hands the tapped item
     * straight to selectPaymentCard.
     */
    private val paymentMethodsAdapter by lazy {
        PaymentMethodAdapter({ viewModel.selectPaymentCard(it) }, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The status bar colour set here is reset at the end only on the completion path.
        setWindowStatusBarColor()

        binding.toolbar.apply {
            tvTitle.text = requireContext().getText(R.string.label_term_extension_title)
            ivArrowGoBackToolbar.setOnClickListener {
                findNavController().popBackStack()
            }
        }

        // The hours are formatted into the string resource. The result then goes through
        // getSpannedFromStrings, and its spanned result becomes the title text.
        binding.tvExtendTermTitle.text = resources.getString(
            R.string.label_term_extension_with_value,
            navArgs.payload.cysafenTermExtensionHours
        ).getSpannedFromStrings()
        binding.layoutPaymentMethod.rvPaymentMethods.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.layoutPaymentMethod.rvPaymentMethods.adapter = paymentMethodsAdapter

        // Both pay buttons show the same cost from the payload, so the amount is identical
        // whichever layout is visible.
        binding.btnPay.text =
            getString(R.string.label_pay_with_value, navArgs.payload.cysafenTermExtensionCost)
        binding.layoutNoCards.tvSaveCardLabel.hide()
        binding.layoutNoCards.sbSaveCardChecked.hide()
        binding.layoutNoCards.btPayNewCard.text =
            getString(R.string.label_pay_with_value, navArgs.payload.cysafenTermExtensionCost)

        // All three billing buttons call the same view model method. Any screen change that
        // follows happens only in the navigate observer below.
        with(binding) {
            containerIndividual.btnModify.setOnClickListener {
                viewModel.goToSelectUserBillingData()
            }

            containerBusiness.btnModify.setOnClickListener {
                viewModel.goToSelectUserBillingData()
            }

            containerEmptyState.btnAddNewAddress.setOnClickListener {
                viewModel.goToSelectUserBillingData()
            }

            // The new-card path sends the same three payload values as btnPay, plus the state of
            // the save-card switch.
            layoutNoCards.btPayNewCard.setOnClickListener {
                val saveNewCard = binding.layoutNoCards.sbSaveCardChecked.isChecked
                viewModel.payByNewCard(
                    navArgs.payload.awbId,
                    navArgs.payload.cysafenTermExtensionId,
                    navArgs.payload.cysafenTermExtensionCost,
                    saveNewCard
                )
            }

            btnPay.setOnClickListener {
                viewModel.payWithSelectedCard(
                    navArgs.payload.awbId,
                    navArgs.payload.cysafenTermExtensionId,
                    navArgs.payload.cysafenTermExtensionCost
                )
            }
        }

        with(viewModel) {
            // EmptyCards hides the card list and btnPay and shows the no-cards layout. HasData
            // only submits the cards to the adapter and does not change which layout is visible.
            // Any other state is ignored.
            paymentMethodState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is OrderPaymentState.EmptyCards -> {
                        binding.layoutNoCards.root.show()
                        binding.layoutPaymentMethod.root.hide()
                        binding.btnPay.hide()
                    }
                    is OrderPaymentState.HasData -> {
                        paymentMethodsAdapter.submitList(state.card)
                    }
                    else -> {}
                }
            }

            // Each handled branch leaves exactly one of the three billing containers visible.
            // Other states leave the current views as they are.
            billingDataState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is BillingDataState.EmptyData -> {
                        binding.containerEmptyState.root.show()
                        binding.containerBusiness.root.hide()
                        binding.containerIndividual.root.hide()
                    }
                    is BillingDataState.HasBusinessBilling -> {
                        val businessData = state.businessBillingData
                        binding.containerEmptyState.root.hide()
                        binding.containerIndividual.root.hide()

                        with(binding.containerBusiness) {
                            root.show()
                            tvBusinessName.text = businessData.companyName
                            tvBusinessIdentifier.text = getString(
                                R.string.label_billing_company_id_with_value,
                                businessData.companyVat
                            ).getSpannedFromStrings()
                            tvBusinessRegNumber.text = getString(
                                R.string.label_register_number_with_value,
                                businessData.companyRegistrationNumber
                            ).getSpannedFromStrings()
                            tvBusinessAddressCounty.text = getString(
                                R.string.label_billing_data_county_with_value,
                                businessData.countyName
                            ).getSpannedFromStrings()
                            tvBusinessAddressCity.text = getString(
                                R.string.label_billing_data_city_with_value,
                                businessData.cityName
                            ).getSpannedFromStrings()
                            tvBusinessAddress.text = getString(
                                R.string.label_address_with_value,
                                businessData.address
                            ).getSpannedFromStrings()
                            btnModify.text = getString(R.string.label_change)
                        }

                        // The grey background is applied in both branches that have data. The
                        // EmptyData branch does not set or clear it.
                        binding.flBilling.setBackgroundResource(R.drawable.background_gray_ed)
                    }
                    is BillingDataState.HasIndividualBilling -> {
                        val individualData = state.individualBillingData
                        binding.containerEmptyState.root.hide()
                        binding.containerBusiness.root.hide()

                        with(binding.containerIndividual) {
                            root.show()
                            tvName.text = getString(
                                R.string.address_recipient_first_name_last_name,
                                individualData.firstName, individualData.lastName
                            )
                            tvIndividualLabel.text = getString(R.string.label_individual_person)
                            tvCounty.text = getString(
                                R.string.label_billing_data_county_with_value,
                                individualData.countyName
                            ).getSpannedFromStrings()
                            tvCity.text = getString(
                                R.string.label_billing_data_city_with_value,
                                individualData.cityName
                            ).getSpannedFromStrings()
                            tvStreet.text = getString(
                                R.string.label_billing_data_street_with_value,
                                individualData.streetAddress
                            ).getSpannedFromStrings()

                            // This button gets a different label from the business container's
                            // button. Its click still calls goToSelectUserBillingData, like the
                            // others.
                            btnModify.text = getString(R.string.label_select_business_billing)
                        }

                        binding.flBilling.setBackgroundResource(R.drawable.background_gray_ed)
                    }
                    else -> {}
                }
            }

            // One flag drives both pay buttons, so the card path and the new-card path are enabled
            // or disabled together.
            payButtonEnabled.observe(viewLifecycleOwner) {
                binding.btnPay.isEnabled = it
                binding.layoutNoCards.btPayNewCard.isEnabled = it
            }

            // ToHomeLogged pops back to homeLoggedFragment and keeps it, because inclusive is
            // false. ToBrowser opens the browser fragment with the payment link. ToSetBillingData
            // opens the billing graph. Its bundle uses plain string keys, so they must match the
            // argument names that graph reads.
            navigate.observe(viewLifecycleOwner) {
                when (it) {
                    is NavExtendCysafenTimePayment.ToHomeLogged -> {
                        findNavController().popBackStack(
                            R.id.homeLoggedFragment,
                            false
                        )
                    }
                    is NavExtendCysafenTimePayment.ToBrowser -> {
                        findNavController().navigate(
                            ExtendCysafenTimePaymentFragmentDirections.actionExtendCysafenTimePaymentFragmentToBrowserFragment(
                                it.paymentLink
                            )
                        )
                    }
                    is NavExtendCysafenTimePayment.ToSetBillingData -> {
                        findNavController().navigate(
                            R.id.action_extendCysafenTimePaymentFragment_to_billingDataGraph,
                            bundleOf(
                                "billingDataNavigatedFrom" to ToBillingNavigatedFrom.EXTEND_CYSAFEN_TERM,
                                "redirectToBusinessIfPrimaryIsBusiness" to true
                            )
                        )
                    }
                    else -> {}
                }
            }

            loading.observe(viewLifecycleOwner) {
                feedbackRequestListener.handleLoading(it)
            }
            // Errors are passed by function reference to handleError, so each emitted error value
            // is the argument.
            error.observe(viewLifecycleOwner, ::handleError)

            // Single events from the view model are logged as they arrive. The completion path
            // below logs its own list separately.
            analyticsEvent.observe(viewLifecycleOwner) { analyticsEventLogger.logEvent(it) }

            // This is the success path, and its steps run in order. First, every event the view
            // model sends is logged. Then an EXTEND_CYSAFEN_TIME event is logged with the hours as
            // text; for example, 24 hours gives a DURATION of "24". Next the success snackbar is
            // queued, the status bar colour is reset and a home refresh is requested. Finally the
            // stack pops to homeLoggedFragment. The snackbar is requested before the pop, through
            // feedbackRequestListener, so the request is made while this fragment is still
            // attached.
            completePaymentAndRedirectWithEvents.observe(viewLifecycleOwner) { events ->
                events.forEach { analyticsEventLogger.logEvent(it) }

                // The duration comes from the navigation payload, not from the view model's
                // events, so it always matches the hours shown in the title.
                val analyticsEvent = AnalyticsEvent(
                    EventName.EXTEND_CYSAFEN_TIME,
                    mutableMapOf(
                        ParamKey.DURATION to navArgs.payload.cysafenTermExtensionHours.toString()
                    )
                )
                analyticsEventLogger.logEvent(analyticsEvent)

                feedbackRequestListener.displaySnackbarAfterLoadingFinished(
                    CustomisedSnackbarContent(
                        iconRes = R.drawable.ic_checkmark_green,
                        titleRes = R.string.label_snackbar_title_card_paid,
                        descrRes = R.string.label_snackbar_message_card_paid,
                        type = CustomisedSnackbarContent.FeedbackType.SUCCESS
                    )
                )
                disableWindowStatusBarColor()
                requestRefreshDataOnHomeScreen()
                findNavController().popBackStack(R.id.homeLoggedFragment, false)
            }
        }

        // The key string must equal the one used by the screen that sets the result. When billing
        // data is saved, the billing data is reloaded with getCachedBillingData(true), and
        // billingDataState above redraws the containers.
        setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_PRIMARY_BILLING_DATA_SET") { _, _ ->
            viewModel.getCachedBillingData(true)
        }

        // A success result sent under this key, from another screen, asks the view model to check
        // for completion events. The screen itself is finished only in the
        // completePaymentAndRedirectWithEvents observer above.
        setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL") { _, _ ->
            viewModel.verifyPaymentCompletionEvents()
        }

    }

}
