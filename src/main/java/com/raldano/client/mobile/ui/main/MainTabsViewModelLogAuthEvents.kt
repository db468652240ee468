/*
 * Posts the pending new-account and log-in analytics events, then clears each one from the event
 * handler.
 */
package com.raldano.client.mobile.ui.main

import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun MainTabsViewModel.logAuthEvents(syntax: Syntax<MainTabsScreenUiState, MainTabsSideEffects>) {
    with(analyticsEventHandlerService) {
        // Each lookup runs before its removal, so a stored event is posted before it is cleared,
        // and the removal also runs when nothing is found.
        getEvent(FirebaseCustomEventName.C2C_NEW_ACCOUNT)?.let {
            postAnalyticsEvent(syntax, it)
        }
        removeEvent(FirebaseCustomEventName.C2C_NEW_ACCOUNT)
        getEvent(FirebaseCustomEventName.LOG_IN)?.let {
            postAnalyticsEvent(syntax, it)
        }
        removeEvent(FirebaseCustomEventName.LOG_IN)
    }
}
