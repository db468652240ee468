/*
 * Hosts a Compose pickup details screen inside a fragment and exposes the platform actions the
 * screen needs: copying text, going back, opening delivery options, maps and a browser. The
 * injected price and locale services feed the theme that wraps the content. The fragment passes
 * itself to the screen content, so the screen can reach these internal callbacks. Clipboard and
 * maps calls receive feedbackRequestListener, and a missing browser goes to handleError.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.DeliveryOptionsPayload
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.services.price.FormatPriceService
import com.raldano.client.mobile.tools.openMapsApp
import com.raldano.client.mobile.tools.openWithBrowserApp
import com.raldano.client.mobile.tools.saveTextToClipboard
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme

@AndroidEntryPoint
class DetailsAwbPudoFragment : Hilt_DetailsAwbPudoFragment() {
    @Inject
    lateinit var formatPriceService: FormatPriceService

    @Inject
    lateinit var localeProviderService: LocaleProviderService

    /**
     * Hilt injects fields in onAttach, so both services are set before the theme reads them here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setComposableContent(this) {
              SamedayAppTheme(localeProviderService = localeProviderService, formatPriceService = formatPriceService) {
                DetailsAwbPudoScreenContent(this@DetailsAwbPudoFragment).invoke(currentComposer, 0)
              }
            }
        }
    }

    /**
     * Uses the nullable context, so a call after the fragment is detached does nothing instead of
     * throwing.
     */
    internal fun copyToClipboard(text: String) {
        context?.saveTextToClipboard(text, feedbackRequestListener)
    }

    internal fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * The delivery options graph gets the Cysafen details header title and a payload that carries
     * only the awb id.
     */
    internal fun onGoToDeliveryOptions(awbId: Long) {
        findNavController().navigate(
            R.id.graph_delivery_options,
            DeliveryOptionsFragmentArgs(
                getString(R.string.cysafenDetails_navigationHeaderTitle),
                DeliveryOptionsPayload(awbId)
            ).toBundle()
        )
    }

    internal fun onGoToMapsApp(address: String?, latitude: Double?, longitude: Double?) {
        // Use coordinates when both are known and non-zero, otherwise search by address
        val uri = if (latitude != null && latitude != 0.0 && longitude != null && longitude != 0.0) {
            // For example, 44.43 and 26.10 give the query 44.43,26.10, while a latitude of exactly
            // 0.0 falls back to the address.
            Uri.parse("geo:0,0?q=$latitude,$longitude")
        } else {
            // A null address becomes an empty query, and any other address is encoded before it is
            // placed in the uri.
            Uri.parse("geo:0,0?q=${Uri.encode(address.orEmpty())}")
        }
        requireContext().openMapsApp(uri, feedbackRequestListener)
    }

    /**
     * Only a missing browser app is caught, so other exceptions from opening the url still
     * propagate.
     */
    internal fun openInBrowser(url: String) {
        try {
            url.openWithBrowserApp(requireContext())
        } catch (e: AppException.BrowserAppNotFound) {
            handleError(e)
        }
    }
}
