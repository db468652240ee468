/*
 * One-shot events for the tutorial screen: two navigation targets and two analytics events, the
 * skip event carrying the furthest step reached.
 */
package com.raldano.client.mobile.ui.tutorial

import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue

/**
 * The side effects sent from the tutorial view model.
 */
sealed class TutorialScreenSideEffects {
    data object NavigateToWelcome : TutorialScreenSideEffects()
    data object NavigateToHomeLogged : TutorialScreenSideEffects()
    data object LogTutorialWatchAnalyticsEvent : TutorialScreenSideEffects()
    data class LogTutorialSkipAnalyticsEvent(
        val maxStepReachedParam: FirebaseParamStringValue
    ) : TutorialScreenSideEffects()
}
