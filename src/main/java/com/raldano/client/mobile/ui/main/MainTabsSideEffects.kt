/*
 * Lists the one-off effects that the main tabs screen emits: analytics logging, loading
 * visibility, errors, a reset to home, and navigation. Grouping the navigation effects under the
 * sealed Navigation class lets a when expression handle them in one branch.
 */
package com.raldano.client.mobile.ui.main

import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult

sealed class MainTabsSideEffects {
    data class LogAnalyticsEvent(val analyticsEvent: AnalyticsEvent) : MainTabsSideEffects()
    data class Loading(val isVisible: Boolean) : MainTabsSideEffects()
    data class Error(val data: AppException) : MainTabsSideEffects()
    data object ResetToHome : MainTabsSideEffects()

    sealed class Navigation: MainTabsSideEffects() {
        data class NavToC2C(
            val preferredDeliveryType: DeliveryType?,
            val cysafenSelectionResult: CysafenSelectionResult?
        ) : Navigation()
        object NavToC2CInternational : Navigation()
    }
}
