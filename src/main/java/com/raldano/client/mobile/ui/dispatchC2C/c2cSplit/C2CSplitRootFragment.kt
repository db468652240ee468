/*
 * Hosts a five-step split dispatch flow. A nested nav host shows the current step's screen, and
 * this fragment draws the step indicator, toolbar and subtotal bar around it. Taps on step
 * numbers, the back arrow and the continue button only call C2CSplitStepsViewModel. The view model
 * answers through LiveData, and the observers here restyle the steps, swap the nested destination,
 * leave for outer screens, update prices and log analytics events. Picks made on the county, city,
 * map and billing screens come back through fragment result listeners and are handed to the view
 * model. A keyboard layout listener is created with the view, attached in onResume and detached in
 * onPause, where the view model state is also saved.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.C2cStepLiteBinding
import com.raldano.client.mobile.databinding.FragmentC2cSplitRootBinding
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.C2CStepState
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.NavC2CRoot
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.c2cSplit.NavC2CSplit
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

@AndroidEntryPoint
class C2CSplitRootFragment :
    Hilt_C2CSplitRootFragment<FragmentC2cSplitRootBinding>(FragmentC2cSplitRootBinding::inflate) {

    /**
     * viewModels() scopes the view model to this fragment, so step progress survives configuration
     * changes while the fragment stays on the back stack.
     */
    private val viewModel by viewModels<C2CSplitStepsViewModel>()

    /**
     * Set in onViewCreated and cleared in onDestroyView. It is null when no view exists, which is
     * why onResume and onPause reach it through safe calls.
     */
    private var keyboardLayoutListener: KeyboardGlobalLayoutListener? = null

    /**
     * Pops destinationId inclusively before navigating, so a step never appears twice on the
     * nested back stack. Example: with the stack [details, sender, recipient], going to sender
     * pops recipient and sender and then pushes sender, giving [details, sender]. Going to billing
     * pops nothing, because billing is not on the stack, and then pushes it.
     */
    private fun navigateToDestination(destinationId: Int) {
        // Uses the nested host's controller. The fragment's own findNavController() is used
        // elsewhere only to leave the flow.
        binding.navFragment.findNavController().also { navController ->
            navController.popBackStack(destinationId, true)
            navController.navigate(destinationId)
        }
    }

    /**
     * Draws the connector bar in front of a step. It is black once that step has left
     * NOT_VALIDATED and gray otherwise.
     */
    private fun setProgressLinkState(progressLink: ImageView, isCompleted: Boolean) {
        progressLink.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (isCompleted) {
                    R.drawable.ic_bar_black
                } else {
                    R.drawable.ic_bar_gray
                }
            )
        )
    }

    /**
     * Styles a step bubble from its state. Only VALIDATED bubbles are made clickable, so taps
     * reach onStepNumberClicked only for steps already passed, and not for the current step or
     * later ones.
     */
    private fun applyStepState(binding: C2cStepLiteBinding, stepState: C2CStepState) {
        when (stepState) {
            C2CStepState.VALIDATED -> {
                binding.tvStep.setBackgroundResource(R.drawable.background_step_completed)
                binding.tvStep.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.root.isClickable = true
            }
            C2CStepState.IN_PROGRESS -> {
                binding.tvStep.setBackgroundResource(R.drawable.background_step_in_progress)
                binding.tvStep.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.root.isClickable = false
            }
            C2CStepState.NOT_VALIDATED -> {
                binding.tvStep.setBackgroundResource(R.drawable.background_step_disabled)
                binding.tvStep.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.disabled_gray
                    )
                )
                binding.root.isClickable = false
            }
        }
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paired with disableWindowStatusBarColor in onDetach.
        setWindowStatusBarColor()

        binding.toolbar.tvTitle.text = getString(R.string.label_create_c2c_dispatch)

        // Steps.
        binding.c2cStepsContainer.stepDispatchDetails.apply {
            // The labels are fixed text. Each click only asks the view model for a step; the
            // actual navigation happens in the navigateToStep observer.
            tvStep.text = "1"
            root.setOnClickListener {
                viewModel.onStepNumberClicked(NavC2CSplit.ToDispatchDetails)
            }
        }
        binding.c2cStepsContainer.stepSenderDetails.apply {
            tvStep.text = "2"
            root.setOnClickListener {
                viewModel.onStepNumberClicked(NavC2CSplit.ToSenderDetails)
            }
        }
        binding.c2cStepsContainer.stepRecipientDetails.apply {
            tvStep.text = "3"
            root.setOnClickListener {
                viewModel.onStepNumberClicked(NavC2CSplit.ToRecipientDetails)
            }
        }
        binding.c2cStepsContainer.stepBillingPayment.apply {
            tvStep.text = "4"
            root.setOnClickListener {
                viewModel.onStepNumberClicked(NavC2CSplit.ToBillingAndPayment)
            }
        }
        binding.c2cStepsContainer.stepSummary.apply {
            tvStep.text = "5"
            root.setOnClickListener {
                viewModel.onStepNumberClicked(NavC2CSplit.ToSummary)
            }
        }

        // Both prices show zero until estimatedCost emits a non-null result.
        binding.layoutSubtotal.parcelPriceContainer.setPrices(0.0, 0.0)

        binding.toolbar.ivClose.setOnClickListener {
            // Close leaves the whole flow by popping this fragment from the outer graph. The back
            // arrow instead moves one step inside the nested host through the view model.
            findNavController().popBackStack()
        }

        binding.toolbar.ivArrowGoBackToolbar.setOnClickListener {
            viewModel.navigateToPreviousStep()
        }

        binding.layoutSubtotal.btContinue.setOnClickListener {
            viewModel.navigateToNextStep()
        }

        binding.layoutSubtotal.flInfo.setOnClickListener {
            binding.layoutSubtotal.tvInfo.show()
        }
        // Observers.

        viewModel.isLoading.observe(viewLifecycleOwner) {
            // Forwards the loading flag to the inherited loading handler.
            feedbackRequestListener.handleLoading(it)
        }

        // Each connector bar takes its colour from the step after it. Example: sender IN_PROGRESS
        // and recipient NOT_VALIDATED give a black link 1 and a gray link 2. The sender bubble
        // gets the in-progress style and stays unclickable.
        viewModel.createDispatchUIState.observe(viewLifecycleOwner) { stepStateCollection ->
            applyStepState(
                binding.c2cStepsContainer.stepDispatchDetails,
                stepStateCollection.dispatchStepState
            )
            setProgressLinkState(
                binding.c2cStepsContainer.ivProgressLink1,
                stepStateCollection.senderStepState != C2CStepState.NOT_VALIDATED
            )

            applyStepState(
                binding.c2cStepsContainer.stepSenderDetails,
                stepStateCollection.senderStepState
            )
            setProgressLinkState(
                binding.c2cStepsContainer.ivProgressLink2,
                stepStateCollection.recipientStepState != C2CStepState.NOT_VALIDATED
            )

            applyStepState(
                binding.c2cStepsContainer.stepRecipientDetails,
                stepStateCollection.recipientStepState
            )
            setProgressLinkState(
                binding.c2cStepsContainer.ivProgressLink3,
                stepStateCollection.billingPaymentStepState != C2CStepState.NOT_VALIDATED
            )

            applyStepState(
                binding.c2cStepsContainer.stepBillingPayment,
                stepStateCollection.billingPaymentStepState
            )
            setProgressLinkState(
                binding.c2cStepsContainer.ivProgressLink4,
                stepStateCollection.summaryStepState != C2CStepState.NOT_VALIDATED
            )

            applyStepState(
                binding.c2cStepsContainer.stepSummary,
                stepStateCollection.summaryStepState
            )
        }

        // Null emissions are skipped. If a recreated view receives the last step again,
        // navigateToDestination pops that destination before pushing it, so the step is rebuilt
        // rather than stacked twice.
        viewModel.navigateToStep.observe(viewLifecycleOwner) { step ->
            step?.let {
                when (step) {
                    NavC2CSplit.ToDispatchDetails -> navigateToDestination(
                        R.id.c2cSplitDispatchDetailsFragment
                    )

                    NavC2CSplit.ToSenderDetails -> navigateToDestination(R.id.c2cSplitSenderDetailsFragment)
                    NavC2CSplit.ToRecipientDetails -> navigateToDestination(R.id.c2cSplitRecipientDetailsFragment)
                    NavC2CSplit.ToBillingAndPayment -> navigateToDestination(R.id.c2cSplitBillingAndPaymentFragment)
                    NavC2CSplit.ToSummary -> navigateToDestination(R.id.c2cSplitSummaryFragment)
                }
            }
        }

        // Handles navigation out of the flow on the outer graph, using this fragment's own
        // controller.
        viewModel.navigate.observe(viewLifecycleOwner) {
            when (it) {
                is NavC2CRoot.ToEasyboxes -> {
                    // The user type parameter is LOGGED or GUEST, depending on isUserAuthenticated
                    // at the moment of logging.
                    analyticsEventLogger.logEvent(
                        AnalyticsEvent(
                            EventName.C2C_SELECT_AN_CYSAFEN,
                            mutableMapOf(
                                ParamKey.USER_TYPE to if (viewModel.isUserAuthenticated)
                                    ParamStringValue.LOGGED.value
                                else
                                    ParamStringValue.GUEST.value
                            )
                        )
                    )
                    // Tells the map screen it was opened from the C2C create screen. Its pick
                    // returns through the CYSAFEN_SET result listener below.
                    findNavController().navigate(
                        R.id.action_c2cSplitRootFragment_to_easyboxesMapGraph,
                        bundleOf(
                            "easyboxesMapNavigatedFrom" to ToEasyboxesNavigatedFrom.C2C_CREATE_SCREEN
                        )
                    )
                }

                is NavC2CRoot.ToSelectCounty ->
                    binding.root.hideKeyboard().also {
                        // The keyboard is hidden first. The county pick returns through the
                        // LOCATION_SET listener, which then opens the city picker itself.
                        findNavController().navigate(
                            R.id.action_c2cSplitRootFragment_to_selectCountyFragment
                        )
                    }

                is NavC2CRoot.ToSelectCity ->
                    binding.root.hideKeyboard().also {
                        // Opened directly, the city picker gets canGoBackToCountySelection false.
                        // After a county pick, the LOCATION_SET listener opens it with true
                        // instead.
                        findNavController().navigate(
                            R.id.action_c2cSplitRootFragment_to_selectCityFragment,
                            bundleOf(
                                "canGoBackToCountySelection" to false
                            )
                        )
                    }

                is NavC2CRoot.ToConditionsAndPolicies -> findNavController().navigate(
                    C2CSplitRootFragmentDirections
                        .actionC2cSplitRootFragmentToBrowserFragment("https://courier.example/conditii-si-politici/")
                )

                is NavC2CRoot.ToProcessCompleted -> {
                    // The AWB number and PIN come from the navigation event. The authentication
                    // flag is read from the view model at this moment.
                    findNavController().navigate(
                        R.id.action_c2cSplitRootFragment_to_c2CProcessCompleteFragment,
                        bundleOf(
                            "isAuthenticated" to viewModel.isUserAuthenticated,
                            "isFromABSplit" to true,
                            "awbNumber" to it.awbNumber,
                            "pinCode" to it.pinCode
                        )
                    )
                }

                is NavC2CRoot.ToBillingData -> {
                    // A change to the primary billing data is reported back through the
                    // PRIMARY_BILLING_DATA_SET listener, which refreshes the view model.
                    findNavController().navigate(
                        R.id.action_c2cSplitRootFragment_to_billingDataGraph,
                        bundleOf(
                            "billingDataNavigatedFrom" to ToBillingNavigatedFrom.C2C_SPLIT_BILLING,
                            "redirectToBusinessIfPrimaryIsBusiness" to true
                        )
                    )
                }
            }
        }

        viewModel.backButtonVisible.observe(viewLifecycleOwner) { isBackButtonVisible ->
            binding.toolbar.ivArrowGoBackToolbar.handleVisibility(isBackButtonVisible)
        }

        // For the last section the button reads finalize and the price and label are hidden. The
        // early return skips the rest, so btContinue.isEnabled and flInfo keep whatever state they
        // already had.
        viewModel.createDispatchStateButton.observe(viewLifecycleOwner) { isLastSection ->
            if (isLastSection) {
                binding.layoutSubtotal.btContinue.text =
                    getString(R.string.label_finalize)
                binding.layoutSubtotal.parcelPriceContainer.hide()
                binding.layoutSubtotal.tvPriceTotalLabel.hide()
                return@observe
            }

            // Every other section forces the button back to enabled and shows the price row again.
            binding.layoutSubtotal.btContinue.apply {
                text = getString(R.string.label_continue)
                isEnabled = true
            }
            binding.layoutSubtotal.flInfo.hide()

            binding.layoutSubtotal.parcelPriceContainer.show()
            binding.layoutSubtotal.tvPriceTotalLabel.show()
        }

        // A null cost is ignored and the previous prices stay on screen. finalTotalPriceWithVat
        // falls back to totalPriceWithVat. Example: a total of 25.0 with no final total calls
        // setPrices(25.0, 25.0).
        viewModel.estimatedCost.observe(viewLifecycleOwner) { estimatedCost ->
            estimatedCost?.let { priceResult ->
                binding.layoutSubtotal.parcelPriceContainer.setPrices(
                    totalPrice = priceResult.totalPriceWithVat,
                    finalTotalPrice = priceResult.finalTotalPriceWithVat
                        ?: priceResult.totalPriceWithVat
                )
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            handleError(it)
        }

        // The flags are checked independently, so one emission can log anywhere from zero to four
        // events. Every later emission with a flag set logs that event again.
        viewModel.c2cDispatchVerifier.observe(viewLifecycleOwner) { verifier ->
            if (verifier.hasCacheOnDelivery) {
                analyticsEventLogger.logEvent(
                    AnalyticsEvent(
                        EventName.C2C_COLLECT_CASH_ON_DELIVERY,
                        mutableMapOf(
                            ParamKey.USER_TYPE to if (viewModel.isUserAuthenticated)
                                ParamStringValue.LOGGED.value
                            else
                                ParamStringValue.GUEST.value
                        )
                    )
                )
            }

            if (verifier.hasInsuredValue) {
                analyticsEventLogger.logEvent(
                    AnalyticsEvent(
                        EventName.C2C_PARCEL_INSURANCE,
                        mutableMapOf(
                            ParamKey.USER_TYPE to if (viewModel.isUserAuthenticated)
                                ParamStringValue.LOGGED.value
                            else
                                ParamStringValue.GUEST.value
                        )
                    )
                )
            }

            if (verifier.isSenderDataUsed) {
                analyticsEventLogger.logEvent(
                    AnalyticsEvent(
                        EventName.C2C_USE_SENDER_DATA,
                        mutableMapOf(
                            ParamKey.METHOD to ParamStringValue.SENDER_DATA.value
                        )
                    )
                )
            }

            if (verifier.isSavedBillingAddress) {
                analyticsEventLogger.logEvent(
                    AnalyticsEvent(
                        EventName.C2C_SAVE_BILLING_DATA,
                        mutableMapOf(
                            ParamKey.LOCATION to ParamStringValue.BILLING_DATA.value
                        )
                    )
                )
            }
        }

        // Communication with fragments.

        setFragmentResultListener(
            requestKey = "FRAGMENT_RESULT_KEY_LISTENER_CYSAFEN_SET"
        ) { _, bundle ->
            bundle.getFromKey(
                "FRAGMENT_RESULT_KEY_LISTENER_CYSAFEN_SET",
                CysafenSelectionResult::class.java
            )?.let { cysafenSelectionResult ->
                analyticsEventLogger.logEvent(
                    AnalyticsEvent(
                        EventName.C2C_SELECTED_CYSAFEN,
                        mutableMapOf(
                            ParamKey.CYSAFEN_NAME to cysafenSelectionResult.lockerName,
                            ParamKey.USER_TYPE to if (viewModel.isUserAuthenticated)
                                ParamStringValue.LOGGED.value
                            else
                                ParamStringValue.GUEST.value
                        )
                    )
                )

                // The selection event is logged before the view model stores the cysafen. A result
                // bundle without an CysafenSelectionResult is ignored.
                viewModel.setSelectedPickupCysafen(cysafenSelectionResult)
            }
        }

        // A missing string does nothing. Otherwise the county is stored first and the city picker
        // opens at once. It may return to county selection, which closes the county, then city,
        // loop.
        setFragmentResultListener(
            requestKey = "FRAGMENT_RESULT_KEY_LISTENER_LOCATION_SET"
        ) { _, bundle ->
            bundle.getString("FRAGMENT_RESULT_KEY_LOCATION_SET")?.also {
                viewModel.setCountySelectionResult(it)

                findNavController().navigate(
                    R.id.action_c2cSplitRootFragment_to_selectCityFragment,
                    bundleOf(
                        "canGoBackToCountySelection" to true
                    )
                )
            }
        }

        // A null city sends the user back to the county picker and returns without touching the
        // view model. A non-null city is stored.
        setFragmentResultListener(
            requestKey = "FRAGMENT_RESULT_KEY_LISTENER_CITY_SET"
        ) { _, bundle ->
            bundle.getString("FRAGMENT_RESULT_KEY_CITY_SET").also {
                if (it == null) {
                    findNavController().navigate(
                        C2CSplitRootFragmentDirections.actionC2cSplitRootFragmentToSelectCountyFragment()
                    )
                    return@setFragmentResultListener
                }

                viewModel.setCitySelectionResult(it)
            }
        }

        // The bundle is ignored; the result only signals that billing data should be reloaded.
        setFragmentResultListener(
            requestKey = "FRAGMENT_RESULT_KEY_LISTENER_PRIMARY_BILLING_DATA_SET"
        ) { _, _ ->
            viewModel.refreshSelectedBillingData()
        }

        // Registered on childFragmentManager with the view lifecycle, so only results posted on
        // this fragment's child manager trigger it, and only while the view exists. Any response,
        // whatever its contents, pops this fragment and leaves the flow.
        childFragmentManager.setFragmentResultListener(
            "STYLISH_DIALOG_RESPONSE_KEY",
            viewLifecycleOwner
        ) { _, _ ->
            findNavController().popBackStack()
        }

        // Hides the subtotal bar while the keyboard is shown.
        keyboardLayoutListener = KeyboardGlobalLayoutListener(binding.root) { isKeyboardShown ->
            binding.layoutSubtotal.root.handleVisibility(!isKeyboardShown)
        }
    }

    /**
     * Attaching here and detaching in onPause keeps the listener active only while resumed, and
     * prevents it being added twice across repeated resumes.
     */
    override fun onResume() {
        super.onResume()

        keyboardLayoutListener?.also {
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(it)
        }
    }

    override fun onPause() {
        super.onPause()

        keyboardLayoutListener?.also {
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }

        // Saves the view model state on every pause, after the layout listener has been removed.
        viewModel.saveState()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the listener, which holds the old binding.root, so the destroyed view is not
        // referenced until onViewCreated builds a new one.
        keyboardLayoutListener = null
    }

    override fun onDetach() {
        super.onDetach()

        // The status bar colour is restored on detach rather than in onDestroyView, so it stays
        // set while only the view is recreated.
        disableWindowStatusBarColor()
    }
}
