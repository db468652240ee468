/*
 * Hosts the easyboxes Compose screen inside a fragment and connects the screen's callbacks to
 * navigation, loading, error handling and analytics. It also listens for a fragment result, so
 * another screen can ask this one to reload its data. The view-model is the shared state: the
 * result listener and the screen both use the same instance. Only one navigation side effect
 * exists, and it leads to the map screen with a fixed payload.
 */
package com.raldano.client.mobile.ui.oohes.myeasyboxes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.datasource.models.local.enums.OohFilterType
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import com.raldano.client.mobile.ui.oohes.map.ToOohNavigationIntention
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyEasyboxesFragment :
    Hilt_MyEasyboxesFragment() {

    /**
     * viewModels() scopes the view-model to this fragment, so it survives configuration changes
     * and the listener below refreshes the same instance the screen reads.
     */
    private val viewModel: MyEasyboxesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The listener is registered again on each onCreateView, and a new registration under the
        // same key replaces the old one. The flag is read under the same string as the request
        // key, so a sender must put it under that key. If the entry is missing it reads as false
        // and no refresh happens.
        setFragmentResultListener(
            requestKey = "FRAGMENT_RESULT_KEY_EASYBOXES_REFRESH"
        ) { key, bundle ->
            val easyboxesRefresh =
                bundle.getBoolean(
                    /* key = */ "FRAGMENT_RESULT_KEY_EASYBOXES_REFRESH",
                    /* defaultValue = */ false
                )
            if (easyboxesRefresh) viewModel.refreshEasyboxesData()
        }

        // The fragment returns a ComposeView instead of inflating a layout, so the whole UI is the
        // composable below.
        return ComposeView(requireContext()).apply {
            setComposableContent {
                SamedayAppTheme {
                    // onNavigate's when has one branch, which matches the single Navigation
                    // subtype in the side-effect types.
                    MyEasyboxesScreen(
                        model = viewModel,
                        onBackIconPressed = { findNavController().popBackStack() },
                        onLoading = feedbackRequestListener::handleLoading,
                        onError = { handleError(it) },
                        onNavigate = {
                            when (it) {
                                is MyEasyboxesScreenSideEffects.Navigation.ToEasyboxesMapFragment -> navigateToEasyboxesMap()
                            }
                        },
                        logAnalyticEvent = analyticsEventLogger::logEvent
                    )
                }
            }
        }
    }

    /**
     * Opens the map with the UPDATE_FAVORITE intention and the ALL filter, carried in the payload
     * as a navigation argument.
     */
    private fun navigateToEasyboxesMap() {
        findNavController().navigate(
            MyEasyboxesFragmentDirections.actionMyEasyboxesFragmentComposeToGraphCysafenMap(
                OohMapPayload(ToOohNavigationIntention.UPDATE_FAVORITE, OohFilterType.ALL)
            )
        )
    }
}
