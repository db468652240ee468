/*
 * Hosts the redirect-to-neighbour Compose screen inside a Hilt-injected fragment and turns the
 * screen's callbacks into navigation, error, loading, analytics and snackbar actions. The screen
 * reports back only through the lambdas passed in onCreateView. On success,
 * completeRedirectToNeighbour queues feedback, asks for a home refresh and unwinds navigation to
 * the main tabs.
 */
package com.raldano.client.mobile.ui.redirect.toneighbour

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RedirectToNeighbourFragment : Hilt_RedirectToNeighbourFragment() {

    /**
     * Hilt injects this before onCreateView runs, so the theme can read it; here it is only handed
     * to SamedayAppTheme.
     */
    @Inject
    lateinit var countryService: CountryService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setComposableContent(this) {
            SamedayAppTheme(countryService = countryService) {
                // Back pops just this one entry, while success unwinds further through
                // completeRedirectToNeighbour.
                RedirectToNeighbourScreen(
                    onBackIconClick = { findNavController().popBackStack() },
                    errorHandle = { handleError(it) },
                    loadingAnimationHandle = feedbackRequestListener::handleLoading,
                    onAnalyticsEvent = analyticsEventLogger::logEvent,
                    onSuccess = ::completeRedirectToNeighbour
                )
            }
        }
    }

    // Shows the success snackbar, refreshes home data and returns to the main tabs
    private fun completeRedirectToNeighbour() {
        feedbackRequestListener.setSnackbarOnLoading(
            CustomisedSnackbarContent(
                R.string.sendToNeighbor_orderWasRedirected,
                R.string.general_toastChangesWillAppearSoon,
                feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS
            )
        )
        requestRefreshDataOnHomeScreen()
        // With inclusive false, mainTabsFragment stays on the stack and every entry above it, this
        // screen included, is removed.
        findNavController().popBackStack(
            destinationId = R.id.mainTabsFragment,
            inclusive = false
        )
    }
}
