/*
 * Logs a custom analytics event tagged with the logged-in user type, then posts navigation to
 * cysafen selection, both as side effects for the screen to handle.
 */
package com.raldano.client.mobile.ui.c2c.stepthree

import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import org.orbitmvi.orbit.syntax.Syntax

internal suspend inline fun Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>.`C2CStepThreeViewModelNavigateToCysafenSelection`() {
    postSideEffect(
        C2CStepThreeSideEffects.LogAnalyticEvent(FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.C2C_SELECT_AN_CYSAFEN,
                mutableMapOf(FirebaseCustomParamKey.USER_TYPE to FirebaseParamStringValue.LOGGED.value)))
    )
    // Navigation is posted after the analytics event, so the event is emitted first.
    postSideEffect(C2CStepThreeSideEffects.Navigation.ToCysafenSelection)
}
