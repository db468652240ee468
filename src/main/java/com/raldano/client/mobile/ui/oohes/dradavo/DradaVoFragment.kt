/*
 * Hosts DradaVoScreen in a fragment and wires its callbacks. Errors, loading and analytics go to
 * members of the base class. Navigation side effects go to onNavigate. A picked recipient is
 * posted as a fragment result for the previous screen, and then this fragment leaves the back
 * stack.
 */
package com.raldano.client.mobile.ui.oohes.dradavo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DradaVoFragment : Hilt_DradaVoFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = ComposeView(requireContext()).apply {
        setComposableContent(this) {
            SamedayAppTheme {
                // A null recipient selection is dropped by the let, so a fragment result is posted
                // only for an actual selection.
                DradaVoScreen(
                    onError = { handleError(it) },
                    onLoading = feedbackRequestListener::handleLoading,
                    onNavigate = this@DradaVoFragment::onNavigate,
                    onLogAnalyticsEvent = analyticsEventLogger::logEvent,
                    onCysafenRecipientSelected = { it?.let(this@DradaVoFragment::onC2CRecipientCysafenSelected) },
                )
            }
        }
    }

    /**
     * GoBack pops one destination. ToOohMapScreen hands its payload to the map graph through
     * DradaVoFragmentDirections.
     */
    private fun onNavigate(navigation: DradaVoScreenSideEffects.Navigation) {
        when (navigation) {
            DradaVoScreenSideEffects.Navigation.GoBack -> findNavController().navigateUp()
            is DradaVoScreenSideEffects.Navigation.ToOohMapScreen -> findNavController().navigate(
                DradaVoFragmentDirections.actionDradaVoFragmentToOohMapGraph(navigation.payload)
            )
        }
    }

    /**
     * Hands the selected cysafen back to the previous screen and closes this one.
     */
    private fun onC2CRecipientCysafenSelected(result: CysafenSelectionResult) {
        // The same string is both the request key and the bundle entry name, so a listener on that
        // key reads the result from the entry with the same name. The result is posted before
        // navigateUp closes the screen.
        setFragmentResult(
            "FRAGMENT_RESULT_KEY_LISTENER_CYSAFEN_SET",
            bundleOf("FRAGMENT_RESULT_KEY_LISTENER_CYSAFEN_SET" to result),
        )
        findNavController().navigateUp()
    }
}
