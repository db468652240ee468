/*
 * Lists the one-off effects the screen reacts to: an analytics event, a loading toggle, an error
 * and a navigation request.
 */
package com.raldano.client.mobile.ui.oohes.mypickuppoints

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

sealed interface MyPickupPointsScreenSideEffects {

    data class LogAnalyticEvent(val event: AnalyticsEvent) : MyPickupPointsScreenSideEffects
    data class Loading(val isVisible: Boolean) : MyPickupPointsScreenSideEffects
    data class Error(val data: AppException) : MyPickupPointsScreenSideEffects

    /**
     * Navigation currently has one destination, the map.
     */
    sealed class Navigation : MyPickupPointsScreenSideEffects {
        data object ToEasyboxesMapFragment : Navigation()
    }
}
