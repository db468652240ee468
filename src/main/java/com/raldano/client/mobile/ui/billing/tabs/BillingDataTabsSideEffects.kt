/*
 * Declares the one-off effects the billing tabs view model posts besides state: loading toggles,
 * errors, analytics events and navigation. Navigation is a nested sealed group, so a screen can
 * match all routes with one branch.
 */
package com.raldano.client.mobile.ui.billing.tabs

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype.BillingType

sealed class BillingDataTabsSideEffects {
    data class Loading(val isVisible: Boolean) : BillingDataTabsSideEffects()
    data class Error(val data: AppException) : BillingDataTabsSideEffects()
    data class LogAnalyticEvent(val event: FirebaseAnalyticsEvent.Custom) : BillingDataTabsSideEffects()

    sealed class Navigation: BillingDataTabsSideEffects() {
        /**
         * Set to true after a confirmed selection, and on back navigation after a fetch ran the
         * fallback primary selection.
         */
        data class ToCallingComponent(val requireRefresh: Boolean) : Navigation()
        data class ToEditData(val billingType: BillingType) : Navigation()
        data class ToAddNewData(val billingType: BillingType) : Navigation()
    }
}
