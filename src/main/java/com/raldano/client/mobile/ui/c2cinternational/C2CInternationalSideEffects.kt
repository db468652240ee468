/*
 * One-shot events that the view model posts and the screen consumes: navigation requests and
 * analytics events to log.
 */
package com.raldano.client.mobile.ui.c2cinternational

import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

interface C2CInternationalSideEffects {

    sealed class Navigation : C2CInternationalSideEffects {
        /**
         * The default url lets callers request the browser with no argument.
         */
        data class ToBrowserApp(
            val url: String = "https://international-parcels.example/international-parcel-delivery?utm_source=app&utm_medium=app&utm_campaign=intl_parcels"
        ) : Navigation()

        data object Back : Navigation()
    }

    data class LogAnalyticEvent(val analyticsEvent: AnalyticsEvent) : C2CInternationalSideEffects
}
