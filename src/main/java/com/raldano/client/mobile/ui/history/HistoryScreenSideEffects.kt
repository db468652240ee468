/*
 * Events the history screen emits for one-off actions: navigation by parcel id or to fixed
 * screens, loading visibility, errors and analytics logging.
 */
package com.raldano.client.mobile.ui.history

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

sealed class HistoryScreenSideEffects {
    /**
     * Grouped under one sealed subtype so handlers can match every navigation case together.
     */
    sealed class Navigation : HistoryScreenSideEffects() {
        data class ToDetailsAwbActive(val awbId: Long) : Navigation()
        data class ToDetailsAwbC2C(val awbId: Long) : Navigation()
        data object ToSearchAwb : Navigation()
        data object ToAutoExtend : Navigation()
    }

    data class Loading(val isVisible: Boolean) : HistoryScreenSideEffects()
    data class Error(val data: AppException) : HistoryScreenSideEffects()

    data class LogAnalyticsEvent(val analyticsEvent: AnalyticsEvent) : HistoryScreenSideEffects()
}
