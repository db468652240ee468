/*
 * Defines the one-off effects a step-five screen can emit: toggling a loading indicator, reporting
 * an AppException, logging an analytics event, navigating, or signalling a successful payment;
 * being sealed, consumers can handle them in an exhaustive when.
 */
package com.raldano.client.mobile.ui.c2c.stepfive

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

sealed interface C2CStepFiveSideEffect {

    data class Loading(val isVisible: Boolean) : C2CStepFiveSideEffect
    data class Error(val data: AppException) : C2CStepFiveSideEffect
    data class LogAnalyticEvent(val event: AnalyticsEvent) : C2CStepFiveSideEffect

    /**
     * Nested sealed class so navigation targets can be matched as one branch or individually.
     */
    sealed class Navigation : C2CStepFiveSideEffect {
        data object ToTermsAndConditions : Navigation()
        data class ToStepOne(val deliveryTypeOrdinal: Int) : Navigation()
        data object ToStepTwo : Navigation()
        data object ToStepThree : Navigation()
        data object ToPaymentMethods : Navigation()
        /**
         * Carries the redirect URL the payment destination is given.
         */
        data class ToPayment(val redirectUrl: String) : Navigation()
        data object ToThankYou : Navigation()
        data object ToHome : Navigation()
    }

    data object PaymentSuccessful : C2CStepFiveSideEffect
}
