/*
 * Lists the one-off effects the company billing form sends out: showing or hiding the loader,
 * allowing the sheet to be dragged, logging an analytics event, reporting an error, or moving on.
 */
package com.raldano.client.mobile.ui.billing.business

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent

sealed class BillingBusinessSideEffects {
    data class Loading(
        val isVisible: Boolean,
    ) : BillingBusinessSideEffects()

    data class IsDraggable(
        val isDraggable: Boolean,
    ) : BillingBusinessSideEffects()

    data class LogAnalyticEvent(
        val event: FirebaseAnalyticsEvent.Custom,
    ) : BillingBusinessSideEffects()

    data class Error(
        val data: AppException,
    ) : BillingBusinessSideEffects()

    /**
     * Grouping the two destinations lets a when branch match Navigation alone.
     */
    sealed class Navigation : BillingBusinessSideEffects() {
        data object ToBillingSelection : Navigation()
        data object ToPaymentComponent : Navigation()
    }
}
