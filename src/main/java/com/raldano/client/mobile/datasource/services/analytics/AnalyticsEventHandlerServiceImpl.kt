package com.raldano.client.mobile.datasource.services.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.FirebaseApp
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.EventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import javax.inject.Inject
import android.os.Bundle

class AnalyticsEventHandlerServiceImpl @Inject constructor() : AnalyticsEventHandlerService {

    private val events = mutableMapOf<EventName, AnalyticsEvent>()

    /** A later event with the same name replaces the pending one. */
    @Synchronized
    override fun addEvent(analyticsEvent: AnalyticsEvent) {
        events[analyticsEvent.name] = analyticsEvent
    }

    @Synchronized
    override fun getEvent(eventName: EventName): AnalyticsEvent? = events[eventName]

    @Synchronized
    override fun removeEvent(eventName: EventName) {
        events.remove(eventName)
    }

    /** Logs at once through the default Firebase app; without one the event is dropped. */
    override fun logCustomEvent(event: FirebaseAnalyticsEvent.Custom) {
        val app = runCatching { FirebaseApp.getInstance() }.getOrNull() ?: return
        FirebaseAnalytics.getInstance(app.applicationContext).logEvent(
            event.name.eventName,
            Bundle().apply { event.stringValuesMap.forEach { (key, value) -> putString(key.keyName, value) } }
        )
    }
}
