/*
 * Hosts the pickup points screen inside a ComposeView and wires the view model and the back,
 * loading, error, navigation and analytics callbacks into it. A fragment result listener forces a
 * data refresh, and the navigate callback opens the pickup points map.
 */
package com.raldano.client.mobile.ui.oohes.mypickuppoints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.datasource.models.local.enums.OohFilterType
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import com.raldano.client.mobile.ui.oohes.map.ToOohNavigationIntention
import com.raldano.client.mobile.tools.setComposableContent
import dagger.hilt.android.AndroidEntryPoint
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme

@AndroidEntryPoint
internal class MyPickupPointsFragment : Hilt_MyPickupPointsFragment() {

    /**
     * Scoped to this fragment, so the result listener and the composable act on the same view
     * model instance, and it outlives each view recreation.
     */
    private val viewModel: MyPickupPointsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Registered on each view creation; registering again under the same key replaces the
        // earlier listener. The key must match the sender's, or the forced cysafen refresh never
        // runs.
        setFragmentResultListener("FRAGMENT_RESULT_KEY_EASYBOXES_REFRESH") { _, _ ->
            viewModel.refreshEasyboxesData()
        }

        // A new ComposeView is built on every onCreateView, so the screen is recomposed from the
        // state the view model keeps.
        val view = ComposeView(requireContext())
        setComposableContent(view) {
          SamedayAppTheme {
            MyPickupPointsScreen(
                viewModel = viewModel,
                onBackIconPressed = { findNavController().popBackStack() },
                onLoading = feedbackRequestListener::handleLoading,
                onError = { handleError(it) },
                onNavigate = { navigateToPickupPointsMap() },
                logAnalyticEvent = analyticsEventLogger::logEvent,
            )
          }
        }
        return view
    }

    // Opens the map to update the favourites, with no type filter applied.
    private fun navigateToPickupPointsMap() {
        findNavController().navigate(
            MyPickupPointsFragmentDirections.actionMyPickupPointsFragmentComposeToGraphPickuppointsMap(
                OohMapPayload(ToOohNavigationIntention.UPDATE_FAVORITE, OohFilterType.ALL)
            )
        )
    }
}
