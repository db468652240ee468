/*
 * Hosts the C2C AWB details Compose screen and turns its callbacks into navigation, clipboard and
 * snackbar actions. onCreateView builds a ComposeView and checks the shortcut service for a
 * pending C2C payment shortcut. It passes that flag and the fragment's own handlers to
 * DetailsAwbC2CScreen inside the app theme. Every navigation helper goes through the fragment's
 * NavController with routes from DetailsAwbC2CFragmentDirections. Hilt injects both services
 * before the view is created, so the composable content can read them.
 */
package com.raldano.client.mobile.ui.garbefen.c2c

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController

import com.raldano.client.mobile.datasource.models.local.enums.OohFilterType
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcut
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService
import com.raldano.client.mobile.datasource.services.price.FormatPriceService
import com.raldano.client.mobile.tools.saveTextToClipboard
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentFragment
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import com.raldano.client.mobile.ui.oohes.map.ToOohNavigationIntention

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DetailsAwbC2CFragment : Hilt_DetailsAwbC2CFragment() {

    /**
     * Handed to the app theme so prices drawn inside the screen are formatted through this
     * service.
     */
    @Inject
    lateinit var formatPriceService: FormatPriceService

    /**
     * Read only in onCreateView, to learn whether a payment shortcut is pending for
     * OrderPaymentFragment.
     */
    @Inject
    lateinit var shortcutService: NavShortcutService

    private fun navigateBack() {
        // popBackStack returns false and leaves the stack as it is when there is nothing to go
        // back to.
        findNavController().popBackStack()
    }

    private fun navigateToEasyboxes() {
        // The payload opens the map with the cysafen filter and marks the visit as a C2C "see
        // nearby" request.
        findNavController().navigate(
            DetailsAwbC2CFragmentDirections.actionDetailsAwbC2CFragmentToEasyboxesMapGraph(
                OohMapPayload(ToOohNavigationIntention.C2C_SEE_NEARBY, OohFilterType.CYSAFEN)
            )
        )
    }

    private fun navigateToPayment() {
        // An action-only direction, so no argument is passed into the payment graph.
        findNavController().navigate(DetailsAwbC2CFragmentDirections.actionDetailsAwbC2CFragmentToGraphPayment())
    }

    private fun copyToClipboard(text: String) {
        // The fragment's feedback listener is handed to the clipboard helper together with the
        // text.
        requireContext().saveTextToClipboard(text, feedbackRequestListener)
    }

    private fun onOrderCancelled() {
        // The notice is shown once the previous screen has loaded.
        feedbackRequestListener.setSnackbarOnLoading(
            CustomisedSnackbarContent(
                R.string.c2cDetails_cancelToastTitle,
                R.string.general_toastChangesWillAppearSoon,
                feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS,
            )
        )
        // The order matters: the snackbar has to be queued before the pop so that the previous
        // screen can pick it up.
        findNavController().popBackStack()
    }

    private fun onInvoiceDownloaded(filePath: String) {
        // Unlike the cancel flow, this snackbar is shown at once, while the fragment is still on
        // screen.
        feedbackRequestListener.displaySnackbar(
            CustomisedSnackbarContent(
                R.string.downloadInvoice_title,
                R.string.downloadInvoice_message,
                feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS,
            )
        )
        // The path goes unchanged into the viewer's direction and is not checked here.
        findNavController().navigate(
            DetailsAwbC2CFragmentDirections.actionDetailsAwbC2CFragmentToPdfFileViewerFragment(filePath)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The UI is built in code as a ComposeView, so no XML layout is inflated.
        val view = ComposeView(requireContext())
        view.setComposableContent {
            // A pending C2C payment shortcut means the view model goes straight on to payment, so
            // the details are not drawn.
            val hasC2CPaymentShortcut = shortcutService.hasShortcutFor(OrderPaymentFragment::class.java) &&
                shortcutService.getShortcutFor(OrderPaymentFragment::class.java) is NavShortcut.ToPaymentC2C
            // The price formatter is given to the theme so the whole screen tree can reach it.
            SamedayAppTheme(formatPriceService = formatPriceService) {
                // The screen gets plain callbacks instead of a NavController: loading goes to the
                // feedback listener, errors go to the base class's handleError, and events go to
                // the analytics logger.
                DetailsAwbC2CScreen(
                    isInvoiceAvailable = hasC2CPaymentShortcut,
                    navigateBack = ::navigateBack,
                    navigateToEasyboxes = ::navigateToEasyboxes,
                    navigateToPayment = ::navigateToPayment,
                    copyToClipboard = ::copyToClipboard,
                    logAnalyticEvent = analyticsEventLogger::logEvent,
                    loadingAnimationHandle = feedbackRequestListener::handleLoading,
                    errorHandle = { handleError(it) },
                    onOrderCancelled = ::onOrderCancelled,
                    onInvoiceDownloaded = ::onInvoiceDownloaded,
                )
            }
        }
        return view
    }
}
