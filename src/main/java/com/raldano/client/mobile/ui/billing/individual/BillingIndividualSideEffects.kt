/*
 * One-off events that the individual billing view model sends to its screen: an error to show, a
 * loading indicator to toggle, an analytics event to log, or one of two navigation targets.
 */
package com.raldano.client.mobile.ui.billing.individual

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent

sealed class BillingIndividualSideEffects private constructor() {
    data class Error(val data: AppException) : BillingIndividualSideEffects()

    data class Loading(val isVisible: Boolean) : BillingIndividualSideEffects()

    sealed class Navigation : BillingIndividualSideEffects() {
        data object ToBillingSelection : Navigation()

        data object ToPaymentComponent : Navigation()
    }

    data class LogAnalyticEvent(
        val event: FirebaseAnalyticsEvent.Custom
    ) : BillingIndividualSideEffects()
}
