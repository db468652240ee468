/*
 * Defines the one-off effects that step four's logic emits for its view to act on: navigation,
 * analytics events, errors, loading visibility, focus clearing, payment success and scrolling.
 * Because the interface is sealed, a `when` over it can be exhaustive without an `else`.
 */
package com.raldano.client.mobile.ui.c2c.stepfour

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

sealed interface C2CStepFourSideEffect {

    /**
     * Navigation is itself sealed, so one branch can match every destination and a nested `when`
     * can still check each case.
     */
    sealed class Navigation : C2CStepFourSideEffect {
        data object ToThankYou : Navigation()
        data object ToAddInvoiceBillingDataDialog : Navigation()
        data object ToEditBillingData : Navigation()
        data object ToVoucherFragment : Navigation()
        data class ToBillingDataSelection(
            val isIndividualBillingTabAvailable: Boolean
        ) : Navigation()

        /**
         * The destination gets the redirect URL as a plain string.
         */
        data class ToPayment(
            val redirectUrl: String
        ) : Navigation()

        data object ToStepFive : Navigation()

        data object ToTermsAndConditions : Navigation()

        data object ToHome : Navigation()
    }

    data class LogAnalyticEvent(val event: AnalyticsEvent) : C2CStepFourSideEffect

    data class Error(val data: AppException) : C2CStepFourSideEffect

    data class Loading(val isVisible: Boolean): C2CStepFourSideEffect

    data object ClearFieldsFocus : C2CStepFourSideEffect

    data object PaymentSuccessful : C2CStepFourSideEffect

    data class ScrollToPosition(val itemPosition: Int): C2CStepFourSideEffect
}
