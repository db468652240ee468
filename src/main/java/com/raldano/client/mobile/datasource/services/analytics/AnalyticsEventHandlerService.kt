package com.raldano.client.mobile.datasource.services.analytics

import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.EventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent

/**
 * Holds analytics events that are built on one screen and logged later on another (for example a
 * purchase whose origin is recorded before payment), one pending event per event name.
 */
interface AnalyticsEventHandlerService {
    fun addEvent(analyticsEvent: AnalyticsEvent)
    fun getEvent(eventName: EventName): AnalyticsEvent?
    fun removeEvent(eventName: EventName)
    fun logCustomEvent(event: FirebaseAnalyticsEvent.Custom)
}
