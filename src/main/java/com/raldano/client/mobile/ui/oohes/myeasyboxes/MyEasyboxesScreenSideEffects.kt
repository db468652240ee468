/*
 * Defines the one-off events the easyboxes screen emits: errors, loading visibility, navigation
 * and analytics logging. Because the interface is sealed, a when over these events can cover every
 * case.
 */
package com.raldano.client.mobile.ui.oohes.myeasyboxes

import androidx.compose.runtime.internal.StabilityInferred
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

sealed interface MyEasyboxesScreenSideEffects {
    @StabilityInferred(parameters = 1)
    data class Error(val data: AppException) : MyEasyboxesScreenSideEffects

    @StabilityInferred(parameters = 1)
    data class Loading(val isVisible: Boolean) : MyEasyboxesScreenSideEffects

    /**
     * Navigation is a nested sealed class, so code can match destinations separately from other
     * effects.
     */
    sealed class Navigation : MyEasyboxesScreenSideEffects {
        data object ToEasyboxesMapFragment : Navigation()
    }

    @StabilityInferred(parameters = 1)
    data class LogAnalyticEvent(val event: AnalyticsEvent) : MyEasyboxesScreenSideEffects
}
