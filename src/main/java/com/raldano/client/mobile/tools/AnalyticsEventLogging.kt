package com.raldano.client.mobile.tools

import android.os.Bundle
import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger

/**
 * Logs an event of the older screens ([AnalyticsEvent] of this package) to Firebase under its
 * name, with its string and long parameters.
 */
fun AnalyticsEventLogger.logEvent(event: AnalyticsEvent) {
    val params = Bundle()
    event.stringValuesMap.forEach { (key, value) -> params.putString(key.keyName, value) }
    event.longValuesMap.forEach { (key, value) -> params.putLong(key.keyName, value) }
    firebaseAnalytics.logEvent(event.name.eventName, params)
}
