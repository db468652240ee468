/*
 * Shows the in-delivery shipment details screen in a Compose view and turns the screen's callbacks
 * into navigation, dialing, browsing, clipboard copies and error reports. onCreateView first asks
 * the navigation shortcut service whether a payment shortcut is pending and uses the answer to
 * pick compact mode. It then wraps the screen in the app theme with the injected price formatter
 * and passes in member functions as callbacks. Navigation goes through the fragment's nav
 * controller, and failures are sent to handleError.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.DeliveryOptionsPayload
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService
import com.raldano.client.mobile.datasource.services.price.FormatPriceService
import com.raldano.client.mobile.tools.dialPhone
import com.raldano.client.mobile.tools.openWithBrowserApp
import com.raldano.client.mobile.tools.saveTextToClipboard
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcut
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentFragment
import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DetailsAwbInDeliveryFragment : Hilt_DetailsAwbInDeliveryFragment() {

    /**
     * Hilt fills this when the fragment attaches, so it is ready by onCreateView; reading it any
     * earlier throws because it is lateinit.
     */
    @Inject
    lateinit var formatPriceService: FormatPriceService

    /**
     * Queried only in onCreateView to decide whether a payment shortcut is waiting.
     */
    @Inject
    lateinit var shortcutService: NavShortcutService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Both checks must pass, because a shortcut registered for the payment fragment sets
        // compact mode only if it is a ToPayment shortcut. The flag is computed once, when the
        // view is created.
        return ComposeView(requireContext()).apply {
            // With a pending payment shortcut the screen only forwards its side effects, so the
            // payment opens without the details being drawn first.
            val shouldReturnToPathFlow = shortcutService.hasShortcutFor(OrderPaymentFragment::class.java) &&
                shortcutService.getShortcutFor(OrderPaymentFragment::class.java) is NavShortcut.ToPayment
            setComposableContent(this) {
              // The screen reads the app theme, with the fragment's price format.
              SamedayAppTheme(formatPriceService = formatPriceService) {
                // Each callback is a bound member reference, so the screen calls back into this
                // fragment instance. Errors raised by the screen reach the same handleError as the
                // browser and dialer paths.
                DetailsAwbInDeliveryScreen(
                    navigateBack = ::navigateBack,
                    navigateToCall = ::navigateToCall,
                    navigateToPayment = ::navigateToPayment,
                    navigateToBrowser = ::navigateToBrowser,
                    navigateToDeliveryOptions = ::navigateToDeliveryOptions,
                    onCopyToClipboard = ::onCopyToClipboard,
                    onAnalyticsEvent = analyticsEventLogger::logEvent,
                    loadingAnimationHandle = feedbackRequestListener::handleLoading,
                    errorHandle = { handleError(it) },
                    isCompact = shouldReturnToPathFlow,
                )
              }
            }
        }
    }

    /**
     * The Boolean from popBackStack is ignored, so when nothing is left to pop the call has no
     * further effect here.
     */
    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToBrowser(url: String) {
        // Only the missing-browser case is caught and reported; any other exception from opening
        // the URL propagates.
        try {
            url.openWithBrowserApp(requireContext())
        } catch (e: AppException.BrowserAppNotFound) {
            handleError(e)
        }
    }

    private fun navigateToCall(phone: String) {
        // A device without a dialer reports the phone as unreachable.
        requireContext().dialPhone(phone) { handleError(AppException.DialPhoneException) }
    }

    private fun navigateToDeliveryOptions(deliveryOptionsPayload: DeliveryOptionsPayload) {
        // Navigates by graph id with a bundle, not through an action, and passes the header title
        // and the payload as the delivery options graph's start arguments.
        findNavController().navigate(
            resId = R.id.graph_delivery_options,
            args = DeliveryOptionsFragmentArgs(
                getString(R.string.cysafenDetails_navigationHeaderTitle),
                deliveryOptionsPayload,
            ).toBundle(),
        )
    }

    /**
     * Uses the action with no arguments, so the payment graph starts from its own defaults.
     */
    private fun navigateToPayment() {
        findNavController().navigate(
            directions = DetailsAwbInDeliveryFragmentDirections.actionDetailsAwbInDeliveryFragmentToGraphPayment(),
        )
    }

    /**
     * The clipboard helper also gets feedbackRequestListener along with the text.
     */
    private fun onCopyToClipboard(value: String) {
        requireContext().saveTextToClipboard(value, feedbackRequestListener)
    }
}
