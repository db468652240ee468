/*
 * Closed set of side effects for the redirect-to-neighbour flow: two navigation targets, an error
 * wrapping an AppException, an analytics event to log, and a loading visibility flag.
 */
package com.raldano.client.mobile.ui.redirect.toneighbour

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

sealed class RedirectToNeighbourSideEffects {
    sealed class Navigation : RedirectToNeighbourSideEffects() {
        data object GoBack : Navigation()
        data object ToHome : Navigation()
    }

    data class Error(val data: AppException) : RedirectToNeighbourSideEffects()
    data class LogAnalyticsEvent(val event: AnalyticsEvent) : RedirectToNeighbourSideEffects()
    data class Loading(val isVisible: Boolean) : RedirectToNeighbourSideEffects()
}
