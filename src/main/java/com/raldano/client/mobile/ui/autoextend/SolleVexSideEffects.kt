/*
 * Sealed hierarchy of effects, with four navigation targets grouped under Navigation plus an
 * error, a loading flag and an analytics event, so a when over it can be exhaustive without an
 * else branch.
 */
package com.raldano.client.mobile.ui.autoextend

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

sealed class SolleVexSideEffects {

    sealed class Navigation : SolleVexSideEffects() {

        data object ToMainTabs : Navigation()

        data object ToBillingDataList : Navigation()

        data object ToBillingAddNewData : Navigation()

        /**
         * The url is kept as a plain String and is not checked here.
         */
        data class ToBrowser(val url: String) : Navigation()
    }

    data class OnError(val error: AppException) : SolleVexSideEffects()

    data class OnLoading(val isVisible: Boolean) : SolleVexSideEffects()

    data class LogAnalyticEvent(val event: AnalyticsEvent) : SolleVexSideEffects()
}
