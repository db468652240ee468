/*
 * Hosts the redirect-to-OOH Compose screen: onCreateView returns a ComposeView whose content wraps
 * RedirectToOohScreen in SamedayAppTheme. The navigation, loading and error callbacks are
 * RedirectToOohHandler instances, each built from this fragment and a different integer. Back pops
 * the navigation stack directly, and analytics events go to analyticsEventLogger.logEvent.
 */
package com.raldano.client.mobile.ui.redirect.toooh

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import app.redirect.ooh.RedirectToOohHandler
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme

import com.raldano.client.mobile.tools.setComposableContent

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedirectToOohFragment : Hilt_RedirectToOohFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setComposableContent(this) {
            SamedayAppTheme {
                RedirectToOohScreen(
                    onNavigate = RedirectToOohHandler(this@RedirectToOohFragment, 0),
                    onBackIconPressed = { findNavController().popBackStack() },
                    onLoading = RedirectToOohHandler(this@RedirectToOohFragment, 1),
                    onError = RedirectToOohHandler(this@RedirectToOohFragment, 2),
                    onLogAnalyticsEvent = analyticsEventLogger::logEvent,
                )
            }
        }
    }
}
