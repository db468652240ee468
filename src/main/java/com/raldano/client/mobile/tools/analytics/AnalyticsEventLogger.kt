/*
 * Contract for an object that holds Firebase and Facebook loggers and sends an AnalyticsEvent
 * through logEvent.
 */
package com.raldano.client.mobile.tools.analytics

import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics

interface AnalyticsEventLogger {

    var firebaseAnalytics: FirebaseAnalytics

    var facebookAnalytics: AppEventsLogger

    fun logEvent(event: AnalyticsEvent)
}
