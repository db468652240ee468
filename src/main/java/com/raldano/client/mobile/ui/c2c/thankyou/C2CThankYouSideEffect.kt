/*
 * Defines the closed set of one-off events the thank-you screen emits beside its state: clipboard
 * confirmation, errors, loading visibility, analytics logging and navigation.
 */
package com.raldano.client.mobile.ui.c2c.thankyou

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

sealed interface C2CThankYouSideEffect {

    data class AwbCopiedToClipboard(
        val awbNumber: String,
    ) : C2CThankYouSideEffect

    data class Error(
        val data: AppException
    ) : C2CThankYouSideEffect

    data class Loading(
        val isVisible: Boolean
    ) : C2CThankYouSideEffect

    data class LogAnalyticEvent(
        val event: AnalyticsEvent
    ) : C2CThankYouSideEffect

    /**
     * Destinations carry no data, so each is a single object, and handlers can branch on the
     * destination alone.
     */
    sealed class Navigation : C2CThankYouSideEffect {
        data object ToCysafenScreen : Navigation()
        data object ToHome : Navigation()
    }
}
