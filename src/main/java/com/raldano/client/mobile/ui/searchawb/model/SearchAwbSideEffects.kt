/*
 * Models the one-off effects of the AWB search screen: a loading toggle, an AppException to
 * report, back or forward navigation, and an analytics event to send.
 */
package com.raldano.client.mobile.ui.searchawb.model

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.ui.searchawb.NavSearchAwb

sealed class SearchAwbSideEffects {
    data class Loading(val isVisible: Boolean) : SearchAwbSideEffects()
    data class Error(val data: AppException) : SearchAwbSideEffects()
    sealed class Navigation : SearchAwbSideEffects() {
        data object GoBack : Navigation()

        /**
         * This is a plain class rather than a data class, so two instances with the same
         * destination are not equal.
         */
        class ToGarbeFen(val destination: NavSearchAwb) : Navigation()
    }

    data class SendAnalyticsEvent(val event: AnalyticsEvent) : SearchAwbSideEffects()
}
