/*
 * Hosts the Compose screen for paying a cysafen pickup term extension and turns each of the
 * screen's navigation callbacks into a Navigation component action. The screen never holds the
 * NavController. It receives lambdas and method references, and each private navigate method calls
 * the generated ExtendCysafenTimePaymentFragmentDirections. Results that other destinations send
 * back through the fragment result API are passed to the shared FragmentResultListenerService.
 * Hilt must fill the injected fields before onCreateView builds the screen.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment

import android.os.Bundle
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsPayload
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.datasource.services.price.FormatPriceService
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.autoextend.models.SolleVexSource
import com.raldano.client.mobile.ui.billing.ToBillingNavigatedFrom
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the lateinit fields when the fragment is attached, so they are ready before
 * onCreateView runs. Reading them earlier would throw UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class ExtendCysafenTimePaymentFragment : Hilt_ExtendCysafenTimePaymentFragment() {
    /**
     * Handed to the app theme so the composables inside can format prices with it.
     */
    @Inject lateinit var formatPriceService: FormatPriceService

    /**
     * Its resultListener is nullable. If nothing has set it when a result arrives, the result is
     * dropped without error.
     */
    @Inject lateinit var fragmentResultListenerService: FragmentResultListenerService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Each of these results is handed to the view model's listener. They are registered
        // before the screen is built, so they are in place before any destination that sets them
        // is opened.
        for (key in listOf(
            "FRAGMENT_RESULT_KEY_LISTENER_PRIMARY_BILLING_DATA_SET",
            "FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL",
            "FRAGMENT_RESULT_KEY_EXTEND_TERM_SELECTED",
        )) setFragmentResultListener(key) { requestKey, bundle ->
            fragmentResultListenerService.resultListener?.invoke(requestKey, bundle)
        }
        // requireContext cannot fail here, because onCreateView is only called while the fragment
        // is attached.
        return with(requireContext()) {
            ComposeView(this).apply {
                setComposableContent {
                    SamedayAppTheme(formatPriceService = formatPriceService) {
                    // Each navigation action is passed as a function reference or lambda.
                    // Navigating back pops just this entry from the back stack.
                    ExtendCysafenTimePaymentScreen(
                        navigateBack = { findNavController().popBackStack() },
                        navigateToSetBilling = ::navigateToSetBilling,
                        navigateToHome = ::navigateToHome,
                        navigateToAddBusinessBillingDataDialog = ::navigateToAddBillingBusinessDataDialog,
                        navigateToExtendTime = ::navigateToExtendTime,
                        navigateToBrowser = ::navigateToBrowser,
                        navigateToAutoExtend = ::navigateToAutoExtendFragment,
                        loadingAnimationHandle = feedbackRequestListener::handleLoading,
                        errorHandle = { handleError(it) },
                        logAnalyticEvent = analyticsEventLogger::logEvent,
                    )
                    }
                }
            }
        }
    }

    private fun navigateToSetBilling() {
        // Tells billing selection it was opened from the cysafen term extension flow. A billing
        // result returned from there closes this screen.
        findNavController().navigate(
            ExtendCysafenTimePaymentFragmentDirections
                .actionExtendCysafenTimePaymentFragmentToBillingDataSelectionFragment(
                    ToBillingNavigatedFrom.EXTEND_CYSAFEN_TERM,
                    false,
                ),
        )
    }

    // Returns to the main tabs screen and asks it to reload its data.
    private fun navigateToHome() {
        requestRefreshDataOnHomeScreen()
        // inclusive = false keeps mainTabsFragment and removes every entry above it. If that
        // destination is not on the back stack, nothing is popped.
        findNavController().popBackStack(R.id.mainTabsFragment, inclusive = false)
    }

    /**
     * The URL is passed unchanged as the first argument of the browser destination.
     */
    private fun navigateToBrowser(url: String) {
        findNavController().navigate(
            ExtendCysafenTimePaymentFragmentDirections
                .actionExtendCysafenTimePaymentFragmentToBrowserComposeFragment(
                    url,
                    true,
                ),
        )
    }

    /**
     * The payload goes to the extension-time dialog as it is. Anything that dialog returns reaches
     * this screen only through the listeners registered in onCreateView.
     */
    private fun navigateToExtendTime(pickUpTermsPayload: PickUpTermsPayload) {
        findNavController().navigate(
            ExtendCysafenTimePaymentFragmentDirections
                .actionExtendCysafenTimePaymentFragmentToExtendCysafenTimeDialogFragment(
                    pickUpTermsPayload,
                    true,
                ),
        )
    }

    /**
     * This action takes no arguments, so the business billing dialog opens with only its own
     * defaults.
     */
    private fun navigateToAddBillingBusinessDataDialog() {
        findNavController().navigate(
            ExtendCysafenTimePaymentFragmentDirections
                .actionExtendCysafenTimePaymentFragmentToBillingBusinessDialogFragment(),
        )
    }

    /**
     * Marks the auto-extend destination as opened with the SolleVexSource.EXTEND source.
     */
    private fun navigateToAutoExtendFragment() {
        findNavController().navigate(
            ExtendCysafenTimePaymentFragmentDirections
                .actionExtendCysafenTimePaymentFragmentToAutoExtendFragment(
                    SolleVexSource.EXTEND,
                ),
        )
    }
}
