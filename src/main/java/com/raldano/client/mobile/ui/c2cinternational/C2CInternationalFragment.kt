/*
 * Hosts a Compose screen and turns its navigation requests into platform actions. onCreateView
 * returns a ComposeView that wraps C2CInternationalScreen in the app theme and passes it one
 * function reference for navigation and one for analytics logging. Back pops the navigation stack,
 * while ToBrowserApp opens the carried url in an external browser.
 */
package com.raldano.client.mobile.ui.c2cinternational

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.openWithBrowserApp
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class C2CInternationalFragment : Hilt_C2CInternationalFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setComposableContent(this) {
            SamedayAppTheme {
                // Both callbacks are function references, so the screen reaches the NavController
                // and the logger only through this fragment.
                C2CInternationalScreen(
                    onNavigate = ::onNavigate,
                    logAnalyticEvent = analyticsEventLogger::logEvent,
                )
            }
        }
    }

    private fun onNavigate(navigation: C2CInternationalSideEffects.Navigation) {
        when (navigation) {
            is C2CInternationalSideEffects.Navigation.Back -> findNavController().navigateUp()
            is C2CInternationalSideEffects.Navigation.ToBrowserApp -> try {
                // Only a missing browser is caught, and it is reported through handleError; any
                // other exception thrown while opening the url propagates.
                navigation.url.openWithBrowserApp(requireContext())
            } catch (appException: AppException.BrowserAppNotFound) {
                handleError(appException)
            }
        }
    }
}
