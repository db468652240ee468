/*
 * Declares checks on whether a custom main-tab analytics event should be logged, and resets for
 * per-tab one-time events.
 */
package com.raldano.client.mobile.tools.services

import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent

interface MainTabsEventsValidatorService {

    suspend fun isEventValidForLog(event: FirebaseAnalyticsEvent.Custom): Boolean

    fun clearOneTimePerTabEvents()

    fun updateMenuEngagementEvent(newEvent: FirebaseAnalyticsEvent.Custom)
}
