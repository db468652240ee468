/*
 * Hosts the pickup AWB details screen as a single ComposeView and exposes the actions that screen
 * calls back into: copying text, going back, opening the extend-time flow, opening a maps app and
 * opening a browser. The two injected services are handed to the theme wrapper, so they must be
 * set before onCreateView runs; Hilt injects fragments on attach, which comes first. Navigation
 * goes through this fragment's NavController. Problems reaching external apps are passed to
 * feedbackRequestListener or handleError.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsPayload
import com.raldano.client.mobile.datasource.services.price.FormatPriceService
import com.raldano.client.mobile.tools.openMapsApp
import com.raldano.client.mobile.tools.openWithBrowserApp
import com.raldano.client.mobile.tools.saveTextToClipboard
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.tools.setComposableContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme

@AndroidEntryPoint
class DetailsAwbCysafenFragment : Hilt_DetailsAwbCysafenFragment() {

    @Inject lateinit var formatPriceService: FormatPriceService
    @Inject lateinit var localeProviderService: LocaleProviderService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        setComposableContent(view) {
            // The whole UI is Compose, and each callback is a reference bound to this fragment
            // instance, in the app theme.
            SamedayAppTheme(localeProviderService = localeProviderService, formatPriceService = formatPriceService) {
                // Builds the screen content around this fragment and invokes it directly with the
                // current composer and zero change flags, inside the theme.
                DetailsAwbCysafenScreenContent(this@DetailsAwbCysafenFragment).invoke(currentComposer, 0)
            }
        }
        return view
    }

    internal fun copyToClipboard(text: String) {
        // With a null context, such as when the fragment is detached, the copy is silently
        // skipped.
        context?.saveTextToClipboard(text, feedbackRequestListener)
    }

    internal fun navigateBack() {
        // The Boolean result of popBackStack is ignored, so an empty back stack does nothing here.
        findNavController().popBackStack()
    }

    internal fun onGoToExtendedCysafenTime(payload: PickUpTermsPayload) {
        // The payload travels as the navigation argument of the generated action.
        findNavController().navigate(
            DetailsAwbCysafenFragmentDirections.actionDetailsAwbCysafenToExtendCysafenTime(payload)
        )
    }

    // Uses the coordinates when both are set and non-zero, otherwise searches by address
    internal fun onOpenMapsApp(address: String?, latitude: Double?, longitude: Double?) {
        // A zero coordinate counts as unset, so latitude 44.4 with longitude 0.0 falls back to the
        // address search; 44.4 and 26.1 give "geo:0,0?q=44.4,26.1".
        val uri = if (latitude != null && latitude != 0.0 && longitude != null && longitude != 0.0) {
            Uri.parse("geo:0,0?q=$latitude,$longitude")
        } else {
            // The address is URI-encoded so spaces and commas stay inside the query; a null
            // address is replaced by an empty one.
            Uri.parse("geo:0,0?q=${Uri.encode(address.orEmpty())}")
        }
        requireContext().openMapsApp(uri, feedbackRequestListener)
    }

    internal fun openInBrowser(url: String) {
        try {
            url.openWithBrowserApp(requireContext())
        } catch (e: AppException.BrowserAppNotFound) {
            handleError(e)
        }
    }
}
