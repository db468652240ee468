/*
 * Defines the one-off events the My Cards screen emits: loading visibility, errors, analytics
 * events and navigation.
 */
package com.raldano.client.mobile.ui.mycards

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

sealed class MyCardsSideEffects {

    data class Loading(val isVisible: Boolean) : MyCardsSideEffects()
    data class Error(val data: AppException) : MyCardsSideEffects()

    data class LogAnalyticsEvent(val event: AnalyticsEvent) : MyCardsSideEffects()

    /**
     * Navigation is nested so that a when over it covers only GoBack and ToBrowser.
     */
    sealed class Navigation : MyCardsSideEffects() {
        data object GoBack : Navigation()
        data class ToBrowser(val url: String) : Navigation()
    }
}
