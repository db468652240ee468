/*
 * Events the postpone-delivery flow emits next to its state: navigate back, report a successful
 * postponement, toggle a loading indicator, surface an AppException, or log an analytics event.
 */
package com.raldano.client.mobile.ui.postponedeivery

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

sealed class PostponeDeliverySideEffect {

    data object OnNavigateBack: PostponeDeliverySideEffect()
    data object OnPostponedSuccessfully: PostponeDeliverySideEffect()
    /**
     * A single type carries the flag, so one event both shows and hides the indicator.
     */
    data class Loading(val isVisible: Boolean): PostponeDeliverySideEffect()
    data class Error(val data: AppException): PostponeDeliverySideEffect()
    data class LogAnalyticEvent(val event: AnalyticsEvent): PostponeDeliverySideEffect()
}
