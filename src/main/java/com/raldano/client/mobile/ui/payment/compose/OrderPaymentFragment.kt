/*
 * Shows the order payment screen in Compose and turns its callbacks into navigation: opening a
 * payment URL in the browser destination, copying an AWB, and returning to the main tabs. A result
 * listener registered in onCreateView forwards the browser's payment-success bundle to whatever
 * resultListener the shared service holds when the result arrives. Both completion paths end in
 * popToMainTabs, which asks for a home-screen data refresh before it pops the back stack.
 */
package com.raldano.client.mobile.ui.payment.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.datasource.services.price.FormatPriceService
import com.raldano.client.mobile.tools.saveTextToClipboard
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderPaymentFragment : Hilt_OrderPaymentFragment() {

    @Inject
    lateinit var formatPriceService: FormatPriceService

    @Inject
    lateinit var fragmentResultListenerService: FragmentResultListenerService

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registered before the Compose content is built. A successful-payment result from the browser
        // goes to the view model, which leaves the screen once it knows which AWB was paid.
        setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL") { _, bundle ->
            fragmentResultListenerService.resultListener?.invoke("FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL", bundle)
        }
        // Each call builds a new ComposeView, and the screen formats prices through the
        // formatPriceService passed to the theme.
        return ComposeView(requireContext()).apply {
            setComposableContent(this) {
                SamedayAppTheme(formatPriceService = formatPriceService) {
                    OrderPaymentScreen(
                        errorHandle = { handleError(it) },
                        loadingAnimationHandle = feedbackRequestListener::handleLoading,
                        // Same as system back: the host pops the nested graph or closes the payment.
                        onBackIconClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        onNavigateToBrowser = ::navigateToBrowserFragment,
                        // isC2CPayment takes the parent's-controller route back to main tabs.
                        onPaymentCompleted = ::completePaymentByCard,
                        navigateToMainTabs = ::popToMainTabs,
                        onCopyAwbClick = { requireContext().saveTextToClipboard(it, feedbackRequestListener) },
                        logAnalyticEvent = analyticsEventLogger::logEvent
                    )
                }
            }
        }
    }

    /**
     * Hands the success snackbar to feedbackRequestListener first, then leaves by the same route
     * as popToMainTabs with the given flag.
     */
    private fun completePaymentByCard(checkWifiWhenOffline: Boolean) {
        feedbackRequestListener.setSnackbarOnLoading(
            CustomisedSnackbarContent(
                R.string.payOrder_toastTitle,
                R.string.payOrder_toastDescription,
                feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS
            )
        )
        popToMainTabs(checkWifiWhenOffline)
    }

    /**
     * Opens the URL with isPayment set and skipPaymentCheck left at false. The browser's success
     * result comes back through the listener registered in onCreateView.
     */
    private fun navigateToBrowserFragment(url: String) {
        findNavController().navigate(
            OrderPaymentFragmentDirections.actionOrderPaymentFragmentToBrowserComposeFragment(url, isPayment = true)
        )
    }

    /**
     * Pops to mainTabsFragment with inclusive false, so main tabs stays as the top entry. If that
     * destination is not on the back stack, popBackStack returns false and nothing is popped.
     */
    fun popToMainTabs(checkWhenOffline: Boolean) {
        // The refresh is requested before navigating, on both branches.
        requestRefreshDataOnHomeScreen()
        if (checkWhenOffline) {
            // Uses the parent's controller directly. A null parent means nothing is popped.
            parentFragment?.findNavController()?.popBackStack(R.id.mainTabsFragment, false)
        } else {
            // Prefer the grandparent when it hosts the navigation graph
            var destination = parentFragment?.parentFragment
            // If the grandparent is a NavHostFragment, its controller is used. If it is any other
            // fragment or null, the parent is used instead.
            if (destination !is NavHostFragment) destination = parentFragment
            destination?.findNavController()?.popBackStack(R.id.mainTabsFragment, false)
        }
    }
}
