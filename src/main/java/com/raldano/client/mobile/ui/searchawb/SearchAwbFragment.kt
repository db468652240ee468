/*
 * Hosts the AWB search Compose screen in a Hilt entry-point fragment and turns the screen's
 * callbacks into navigation. The screen is given loading, error and analytics handlers, plus two
 * navigation callbacks. When the screen reports a NavSearchAwb target, navigateToDetails maps it
 * to a generated direction and navigates. onGoBack pops the back stack.
 */
package com.raldano.client.mobile.ui.searchawb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchAwbFragment : Hilt_SearchAwbFragment() {

    private fun navigateToDetails(awb: NavSearchAwb) {
        // The when covers every subtype of the sealed class, so a new NavSearchAwb subtype won't
        // compile until it gets a direction here.
        val direction = when (awb) {
            is NavSearchAwb.ToDetailsAwbInDelivery -> SearchAwbFragmentDirections
                .actionSearchAwbLoggedToDetailsAwbInDeliveryFragment()

            is NavSearchAwb.ToDetailsAwbCysafen -> SearchAwbFragmentDirections
                .actionSearchAwbLoggedToGraphCysafenDetails()

            is NavSearchAwb.ToDetailsAwbPudo -> SearchAwbFragmentDirections
                .actionSearchAwbLoggedToGraphPudoDetails()

            is NavSearchAwb.ToDetailsAwbActive -> SearchAwbFragmentDirections
                .actionSearchAwbLoggedToDetailsAwbActive()

            is NavSearchAwb.ToDetailsAwbC2C -> SearchAwbFragmentDirections
                .actionSearchAwbLoggedToDetailsAwbC2CFragment()
        }
        // The action IDs are defined on the search destination, so this navigation resolves only
        // while that destination is current.
        findNavController().navigate(direction)
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setComposableContent(this) {
          // The screen reads the app theme.
          SamedayAppTheme {
            // errorHandle wraps handleError in a lambda, while the other callbacks are passed as
            // bound function references.
            SearchAwbScreen(
                loadingAnimationHandle = feedbackRequestListener::handleLoading,
                errorHandle = { handleError(it) },
                onAnalyticsEvent = analyticsEventLogger::logEvent,
                onGoBack = ::navigateBack,
                onNavigateToDetails = ::navigateToDetails,
            )
          }
        }
    }
}
