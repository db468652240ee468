/*
 * Defines the one-off effects the redirect-to-OOH screen emits alongside its state: loader
 * visibility, errors, analytics events, and navigation to the main tabs or to the OOH map with a
 * payload. The sealed Navigation branch groups the destinations so that when expressions over them
 * can be exhaustive.
 */
package com.raldano.client.mobile.ui.redirect.toooh

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload

sealed class RedirectToOohSideEffects {
    data class Loading(val isVisible: Boolean) : RedirectToOohSideEffects()

    data class Error(val data: AppException) : RedirectToOohSideEffects()

    data class LogAnalyticsEvent(val analyticsEvent: AnalyticsEvent) : RedirectToOohSideEffects()

    sealed class Navigation : RedirectToOohSideEffects() {
        data object ToMainTabs : Navigation()

        data class ToOohMap(val payload: OohMapPayload) : Navigation()
    }
}
