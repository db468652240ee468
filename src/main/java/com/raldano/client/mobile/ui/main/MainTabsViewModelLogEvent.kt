/*
 * Posts an analytics event only when it is a custom Firebase event that the validator service
 * accepts.
 */
package com.raldano.client.mobile.ui.main

import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun MainTabsViewModel.logEvent(
    event: AnalyticsEvent,
    syntax: Syntax<MainTabsScreenUiState, MainTabsSideEffects>,
) = with(event) {
    // Events of any other type are dropped without being posted.
    if (this is FirebaseAnalyticsEvent.Custom) {
        // A custom event the validator rejects is also skipped.
        if (mainTabsEventsValidatorService.isEventValidForLog(this)) {
            // MENU_ENGAGEMENT events are updated by the validator service before being posted
            if (name == FirebaseCustomEventName.MENU_ENGAGEMENT) {
                mainTabsEventsValidatorService.updateMenuEngagementEvent(this)
            }

            postAnalyticsEvent(syntax, this)
        }
    }
}
