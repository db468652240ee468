/*
 * Hosts the language selection screen as Compose content inside a Hilt-injected fragment. It
 * passes the screen's analytics events to the logger and turns its navigation effects into
 * NavController calls.
 */
package com.raldano.client.mobile.ui.selectlanguage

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
class LanguageFragment : Hilt_LanguageFragment() {

    /**
     * Each call builds a new ComposeView from requireContext(), so it must only run while the
     * fragment is attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setComposableContent(this) {
            SamedayAppTheme {
                LanguageScreen(
                    logAnalyticEvent = analyticsEventLogger::logEvent,
                    onNavigate = { navigation ->
                        when (navigation) {
                            // Navigates by the action id from LanguageFragmentDirections, so the
                            // current nav graph destination must define that action.
                            LanguageScreenSideEffects.Navigation.ToTutorial -> findNavController().navigate(
                                LanguageFragmentDirections.actionSelectLanguageFragmentToTutorialFragment()
                            )
                        }
                    }
                )
            }
        }
    }
}
