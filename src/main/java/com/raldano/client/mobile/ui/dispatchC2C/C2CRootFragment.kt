/*
 * Hosts a four-step flow for creating a C2C dispatch: a nested navigation host shows the current
 * step, and this fragment owns the step indicator, toolbar and subtotal bar around it. User taps
 * become commands to C2CStepsViewModel through setNextState. The fragment then follows the view
 * model's LiveData: navigateToStep swaps the inner step, navigate leaves for outer screens, and
 * the remaining streams restyle the indicator, the continue button and the prices. Picker screens
 * send their choices back as fragment results, which are passed to the view model. Analytics
 * events are logged along the way, and the view model's state is saved whenever the fragment
 * pauses.
 */
package com.raldano.client.mobile.ui.dispatchC2C

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.C2cStepBinding
import com.raldano.client.mobile.databinding.FragmentC2cRootBinding
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.C2CStepState
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.NavC2C
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.NavC2CRoot
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent.Custom as AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName as EventName
import com.raldano.client.mobile.tools.KeyboardGlobalLayoutListener
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey as ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.tools.getFromKey
import com.raldano.client.mobile.tools.hideKeyboard
import com.raldano.client.mobile.ui.billing.ToBillingNavigatedFrom
import com.raldano.client.mobile.ui.easyboxesmap.ToEasyboxesNavigatedFrom
import com.raldano.client.mobile.ui.easyboxesmap.model.CysafenSelectionResult
import com.raldano.client.mobile.ui.utils.extension.disableWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.setWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment through the generated base class, which receives the binding's
 * inflate function so that binding is ready from onViewCreated.
 */
@AndroidEntryPoint
class C2CRootFragment :
    Hilt_C2CRootFragment<FragmentC2cRootBinding>(FragmentC2cRootBinding::inflate) {

    /**
     * The view model is scoped to this fragment, so it outlives view recreation and keeps the
     * flow's state while the inner steps are swapped.
     */
    private val viewModel: C2CStepsViewModel by viewModels()
    /**
     * Nullable because it exists only between onViewCreated and onDestroyView; onResume and
     * onPause attach and detach it only when it is set.
     */
    private var keyboardLayoutListener: KeyboardGlobalLayoutListener? = null

    /**
     * Swaps the step shown in the inner host, not in this fragment's own navigation graph.
     */
    private fun navigateToDestination(destinationId: Int) {
        val navController = binding.navFragment.findNavController()
        // Pops up to and including destinationId if it is already on the inner back stack. If it
        // is not there, nothing is popped. The navigate call then pushes a fresh copy, so a step
        // revisited by jumping back never sits on the stack twice.
        navController.popBackStack(
            destinationId,
            true
        )
        navController.navigate(destinationId)
    }

    /**
     * Maps a step's state to its badge background, its text colours and whether tapping the step
     * does anything. Other states fall into the empty else branch, which leaves the previous
     * styling in place.
     */
    private fun updateStepStyle(stepBinding: C2cStepBinding, state: C2CStepState) {
        when (state) {
            C2CStepState.IN_PROGRESS -> {
                stepBinding.tvStep.setBackgroundResource(R.drawable.background_step_in_progress)
                stepBinding.tvStep.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                stepBinding.tvStepDescription.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
                // The step in progress is already shown, so tapping it again would only restart
                // it.
                stepBinding.root.isClickable = false
            }

            C2CStepState.VALIDATED -> {
                stepBinding.tvStep.setBackgroundResource(R.drawable.background_step_completed)
                stepBinding.tvStep.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                stepBinding.tvStepDescription.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
                // Only completed steps take taps, so the user can jump back to them but not ahead
                // to steps not yet reached.
                stepBinding.root.isClickable = true
            }

            C2CStepState.NOT_VALIDATED -> {
                stepBinding.tvStep.setBackgroundResource(R.drawable.background_step_disabled)
                stepBinding.tvStep.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.disabled_gray
                    )
                )
                stepBinding.tvStepDescription.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.disabled_gray
                    )
                )
                // Steps not yet reached are greyed out and ignore taps.
                stepBinding.root.isClickable = false
            }

            else -> {}
        }
    }

    /**
     * Runs before the view is gone, so the listener is released with the view it measures.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // onPause has already removed it from the view tree observer, so clearing the reference is
        // enough here.
        keyboardLayoutListener = null
        disableWindowStatusBarColor()
    }

    /**
     * Resets the status bar colour a second time, covering a detach that is not preceded by
     * onDestroyView.
     */
    override fun onDetach() {
        super.onDetach()
        disableWindowStatusBarColor()
    }

    /**
     * Pausing is where the flow's progress is persisted, so state survives if the process is
     * killed while in the background.
     */
    override fun onPause() {
        super.onPause()
        // Removing the listener here and adding it back in onResume keeps at most one registration
        // on the observer.
        keyboardLayoutListener?.let {
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(
                it
            )
        }

        viewModel.saveState()
    }

    /**
     * On the first resume the listener already exists, because onViewCreated runs before onResume.
     */
    override fun onResume() {
        super.onResume()
        keyboardLayoutListener?.let {
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(
                it
            )
        }
    }

    /**
     * Wires the static step labels and click handlers first. Then it observes the view model with
     * viewLifecycleOwner, so observers stop when the view is destroyed and are added again on
     * recreation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Undone in onDestroyView and onDetach.
        setWindowStatusBarColor()

        binding.toolbar.tvTitle.text = getString(R.string.label_create_c2c_dispatch)

        // The four steps are numbered 1 to 4 in flow order. A tap only takes effect when
        // updateStepStyle has made that step clickable.
        binding.c2cStepsContainer.stepDispatchDetails.apply {
            tvStep.text = "1"
            tvStepDescription.text = getString(R.string.label_c2c_create_dispatch_details)
            root.setOnClickListener {
                viewModel.setNextState(C2CRootFlow.S_JUMP_TO_DISPATCH_DETAILS)
            }
        }

        binding.c2cStepsContainer.stepDeliveryDetails.apply {
            tvStep.text = "2"
            tvStepDescription.text = getString(R.string.label_c2c_delivery_details)
            root.setOnClickListener {
                viewModel.setNextState(C2CRootFlow.S_JUMP_TO_DELIVERY_DETAILS)
            }
        }

        binding.c2cStepsContainer.stepBillingPayment.apply {
            tvStep.text = "3"
            tvStepDescription.text = getString(R.string.label_c2c_payment)
            root.setOnClickListener {
                viewModel.setNextState(C2CRootFlow.S_JUMP_TO_BILLING_AND_PAYMENT)
            }
        }

        binding.c2cStepsContainer.stepSummary.apply {
            tvStep.text = "4"
            tvStepDescription.text = getString(R.string.label_c2c_summary)
            root.setOnClickListener {
                viewModel.setNextState(C2CRootFlow.S_JUMP_TO_SUMMARY)
            }
        }

        // Starting values shown until the view model emits a cost and the button state: price 0.0,
        // continue disabled and the info icon visible.
        binding.layoutSubtotal.parcelPriceContainer.setPrices(0.0, 0.0)
        binding.layoutSubtotal.btContinue.isEnabled = false
        binding.layoutSubtotal.flInfo.show()

        // Both the close icon and the back arrow go through the activity's back dispatcher, so
        // they get the same handling as the system back.
        binding.toolbar.ivClose.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.toolbar.ivArrowGoBackToolbar.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // The view model decides what the next step is; on the last step the button reads as
        // finalize (see createDispatchStateButton).
        binding.layoutSubtotal.btContinue.setOnClickListener {
            viewModel.setNextState(C2CRootFlow.NEXT_STEP)
        }

        // Reveals the explanation text. Nothing in this fragment hides it again.
        binding.layoutSubtotal.flInfo.setOnClickListener {
            binding.layoutSubtotal.tvInfo.show()
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            feedbackRequestListener.handleLoading(it)
        }

        // Restyles all four step badges from one UI state object on every emission, so the
        // indicator always matches the view model.
        viewModel.createDispatchUIState.observe(viewLifecycleOwner) {
            updateStepStyle(
                binding.c2cStepsContainer.stepDispatchDetails,
                it.dispatchStepState
            )
            updateStepStyle(
                binding.c2cStepsContainer.stepDeliveryDetails,
                it.deliveryStepState
            )
            updateStepStyle(
                binding.c2cStepsContainer.stepBillingPayment,
                it.billingPaymentStepState
            )
            updateStepStyle(
                binding.c2cStepsContainer.stepSummary,
                it.summaryStepState
            )
        }

        // The info icon shows exactly while continue is disabled, where it points to why the user
        // cannot go on.
        viewModel.isNextButtonEnabled.observe(viewLifecycleOwner) {
            binding.layoutSubtotal.flInfo.handleVisibility(!it)
            binding.layoutSubtotal.btContinue.isEnabled = it
        }

        // Steps inside the inner host. Other values match the empty else branch and are ignored.
        viewModel.navigateToStep.observe(viewLifecycleOwner) { state ->
            when (state) {
                NavC2C.ToDispatchDetails -> {
                    navigateToDestination(R.id.c2cDispatchDetailsFragment)
                }

                NavC2C.ToDeliveryDetails -> {
                    navigateToDestination(R.id.c2CDeliveryDetailsFragment)
                }

                NavC2C.ToBillingAndPayment -> {
                    navigateToDestination(R.id.c2CBillingAndPaymentFragment)
                }

                NavC2C.ToSummary -> {
                    navigateToDestination(R.id.c2CSummaryFragment)
                }

                else -> {}
            }
        }

        // Screens outside the inner host, reached through this fragment's own navigation
        // controller.
        viewModel.navigate.observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                is NavC2CRoot.ToEasyboxes -> {
                    // The USER_TYPE parameter is logged or guest depending on
                    // viewModel.isUserAuthenticated. The same choice recurs in every user-typed
                    // event below.
                    analyticsEventLogger.logEvent(
                        AnalyticsEvent(
                            EventName.C2C_SELECT_AN_CYSAFEN,
                            mutableMapOf(
                                ParamKey.USER_TYPE to if (viewModel.isUserAuthenticated) {
                                    ParamStringValue.LOGGED.value
                                } else {
                                    ParamStringValue.GUEST.value
                                }
                            )
                        )
                    )

                    // The map graph is told it was opened from the C2C create screen. The
                    // selection comes back through the result listener keyed
                    // FRAGMENT_RESULT_KEY_LISTENER_CYSAFEN_SET.
                    findNavController().navigate(
                        R.id.action_c2CRootFragment_to_easyboxesMapGraph, bundleOf(
                            "easyboxesMapNavigatedFrom" to ToEasyboxesNavigatedFrom.C2C_CREATE_SCREEN
                        )
                    )
                }

                is NavC2CRoot.ToSelectCounty -> {
                    // The keyboard is hidden before the location pickers open, so it does not stay
                    // over the next screen.
                    binding.root.hideKeyboard()
                    findNavController().navigate(
                        C2CRootFragmentDirections.actionC2CRootFragmentToSelectCountyFragment()
                    )
                }

                is NavC2CRoot.ToSelectCity -> {
                    binding.root.hideKeyboard()
                    // Opened directly here, city selection cannot go back to county selection. The
                    // county result listener below opens it with the opposite flag.
                    findNavController().navigate(
                        C2CRootFragmentDirections.actionC2CRootFragmentToSelectCityFragment(
                            canGoBackToCountySelection = false
                        )
                    )
                }

                is NavC2CRoot.ToConditionsAndPolicies -> {
                    findNavController().navigate(
                        C2CRootFragmentDirections.actionC2CRootFragmentToBrowserFragment(
                            "https://courier.example/conditii-si-politici/"
                        )
                    )
                }

                is NavC2CRoot.ToProcessCompleted -> {
                    // Passes the AWB number and PIN code carried by the navigation event, plus
                    // whether the user is authenticated, to the completion screen.
                    findNavController().navigate(
                        C2CRootFragmentDirections.actionC2CRootFragmentToC2CProcessCompleteFragment(
                            viewModel.isUserAuthenticated,
                            navigation.awbNumber,
                            navigation.pinCode
                        )
                    )
                }

                is NavC2CRoot.ToBillingData -> {
                    // Billing data reports back through the result listener keyed
                    // FRAGMENT_RESULT_KEY_LISTENER_PRIMARY_BILLING_DATA_SET, which refreshes the
                    // view model.
                    findNavController().navigate(
                        R.id.action_c2CRootFragment_to_billingDataGraph, bundleOf(
                            "billingDataNavigatedFrom" to ToBillingNavigatedFrom.C2C_BILLING,
                            "redirectToBusinessIfPrimaryIsBusiness" to true
                        )
                    )
                }

                else -> {}
            }
        }

        viewModel.backButtonVisible.observe(viewLifecycleOwner) {
            binding.toolbar.ivArrowGoBackToolbar.handleVisibility(it)
        }

        // True switches the bar to its final form: the button reads finalize, and the price and
        // total label are hidden. False restores continue and shows the prices.
        viewModel.createDispatchStateButton.observe(viewLifecycleOwner) {
            if (it) {
                binding.layoutSubtotal.btContinue.text = getString(R.string.label_finalize)
                binding.layoutSubtotal.parcelPriceContainer.hide()
                binding.layoutSubtotal.tvPriceTotalLabel.hide()
            } else {
                binding.layoutSubtotal.btContinue.text = getString(R.string.label_continue)
                binding.layoutSubtotal.parcelPriceContainer.show()
                binding.layoutSubtotal.tvPriceTotalLabel.show()
            }
        }

        // A null estimate leaves the last prices shown. A missing final total falls back to the
        // plain total: totalPriceWithVat 25.0 with finalTotalPriceWithVat null gives
        // setPrices(25.0, 25.0).
        viewModel.estimatedCost.observe(viewLifecycleOwner) {
            it?.let {
                binding.layoutSubtotal.parcelPriceContainer.setPrices(
                    it.totalPriceWithVat,
                    it.finalTotalPriceWithVat ?: it.totalPriceWithVat
                )
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            handleError(it)
        }

        // Checks four independent flags, so one emission can log up to four events. A new observer
        // on a recreated view receives the current value, and the events can be logged again then.
        viewModel.c2cDispatchVerifier.observe(viewLifecycleOwner) {
            if (it.hasCacheOnDelivery) {
                analyticsEventLogger.logEvent(
                    AnalyticsEvent(
                        EventName.C2C_COLLECT_CASH_ON_DELIVERY,
                        mutableMapOf(
                            ParamKey.USER_TYPE to if (viewModel.isUserAuthenticated) {
                                ParamStringValue.LOGGED.value
                            } else {
                                ParamStringValue.GUEST.value
                            }
                        )
                    )
                )
            }
            if (it.hasInsuredValue) {
                analyticsEventLogger.logEvent(
                    AnalyticsEvent(
                        EventName.C2C_PARCEL_INSURANCE,
                        mutableMapOf(
                            ParamKey.USER_TYPE to if (viewModel.isUserAuthenticated) {
                                ParamStringValue.LOGGED.value
                            } else {
                                ParamStringValue.GUEST.value
                            }
                        )
                    )
                )
            }

            // The sender and billing events carry METHOD and LOCATION parameters instead of
            // USER_TYPE.
            if (it.isSenderDataUsed) {
                analyticsEventLogger.logEvent(
                    AnalyticsEvent(
                        EventName.C2C_USE_SENDER_DATA,
                        mutableMapOf(ParamKey.METHOD to ParamStringValue.SENDER_DATA.value)
                    )
                )
            }

            if (it.isSavedBillingAddress) {
                analyticsEventLogger.logEvent(
                    AnalyticsEvent(
                        EventName.C2C_SAVE_BILLING_DATA,
                        mutableMapOf(ParamKey.LOCATION to ParamStringValue.BILLING_DATA.value)
                    )
                )
            }
        }

        // The same key names both the result and its bundle entry. If no CysafenSelectionResult
        // can be read, nothing is logged or selected.
        setFragmentResultListener(
            "FRAGMENT_RESULT_KEY_LISTENER_CYSAFEN_SET"
        ) { _, bundle ->
            bundle.getFromKey(
                "FRAGMENT_RESULT_KEY_LISTENER_CYSAFEN_SET",
                CysafenSelectionResult::class.java
            )?.let {
                // The event records the selected lockerName before the selection is handed to the
                // view model.
                analyticsEventLogger.logEvent(
                    AnalyticsEvent(
                        EventName.C2C_SELECTED_CYSAFEN,
                        mutableMapOf(
                            ParamKey.CYSAFEN_NAME to it.lockerName,
                            ParamKey.USER_TYPE to if (viewModel.isUserAuthenticated) {
                                ParamStringValue.LOGGED.value
                            } else {
                                ParamStringValue.GUEST.value
                            }
                        )
                    )
                )

                // Passes the whole CysafenSelectionResult, not only the name logged above.
                viewModel.setSelectedPickupCysafen(it)
            }
        }

        // The county result opens city selection with canGoBackToCountySelection = true, unlike the
        // direct city route, which passes false. A missing county name is ignored.
        setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_LOCATION_SET") { _, bundle ->
            bundle.getString("FRAGMENT_RESULT_KEY_LOCATION_SET")?.let { countyName ->
                viewModel.setCountySelectionResult(countyName)

                findNavController().navigate(
                    C2CRootFragmentDirections.actionC2CRootFragmentToSelectCityFragment(
                        canGoBackToCountySelection = true
                    )
                )
            }
        }

        setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_CITY_SET") { _, bundle ->
            val cityName = bundle.getString("FRAGMENT_RESULT_KEY_CITY_SET")

            // A result without a city name opens county selection instead, which is the way back
            // from the city screen to choosing a county.
            if (null == cityName) {
                findNavController().navigate(
                    C2CRootFragmentDirections.actionC2CRootFragmentToSelectCountyFragment()
                )
            } else {
                viewModel.setCitySelectionResult(cityName)
            }
        }

        // The bundle is ignored; the result only signals that the view model should reload the
        // selected billing data.
        setFragmentResultListener(
            "FRAGMENT_RESULT_KEY_LISTENER_PRIMARY_BILLING_DATA_SET"
        ) { _, _ ->
            viewModel.refreshSelectedBillingData()
        }

        // This listener is on childFragmentManager and tied to the view lifecycle. The other
        // result listeners are on the parent fragment manager and tied to the fragment lifecycle.
        // Any response from the stylish dialog leaves the flow, as the toolbar's close does.
        childFragmentManager.setFragmentResultListener(
            "STYLISH_DIALOG_RESPONSE_KEY", viewLifecycleOwner
        ) { _, _ ->
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // Hide the subtotal bar while the soft keyboard is shown
        keyboardLayoutListener = KeyboardGlobalLayoutListener(binding.root) { isVisible ->
            binding.layoutSubtotal.root.handleVisibility(!isVisible)
        }
    }

}
