package com.raldano.client.mobile.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the tutorial pager; reached from the splash, the language choice and the drawer.
 */
@AndroidEntryPoint
class TutorialFragment : Hilt_TutorialFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setComposableContent(this) {
            SamedayAppTheme {
                TutorialScreen(
                    onNavigateTo = ::navigateTo,
                    onLogTutorialWatchEvent = ::logTutorialWatchAnalyticsEvent,
                    onLogTutorialSkipEvent = ::logTutorialSkipAnalyticsEvent
                )
            }
        }
    }

    /**
     * Leaves the tutorial for the welcome screen (the guest graph) or the logged home; the
     * tutorial is popped, so back does not return to it.
     */
    private fun navigateTo(navigation: NavTutorial) {
        val navController = findNavController()
        val tutorialId = navController.currentDestination?.id ?: return
        val popTutorial = navOptions { popUpTo(tutorialId) { inclusive = true } }
        when (navigation) {
            NavTutorial.ToWelcome -> navController.navigate(R.id.graph_guest, null, popTutorial)
            NavTutorial.ToHomeLogged -> navController.navigate(R.id.action_tutorialFragment_to_mainTabsFragment, null, popTutorial)
        }
    }

    private fun logTutorialWatchAnalyticsEvent() {
        analyticsEventLogger.logEvent(FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.TUTORIAL_WATCH))
    }

    /** The skip event carries the furthest page reached, as STEP_1 to STEP_7. */
    private fun logTutorialSkipAnalyticsEvent(maxStepReachedParam: FirebaseParamStringValue) {
        analyticsEventLogger.logEvent(
            FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.TUTORIAL_SKIP).apply {
                addParamStringValue(FirebaseCustomParamKey.LOCATION, maxStepReachedParam)
            }
        )
    }
}
