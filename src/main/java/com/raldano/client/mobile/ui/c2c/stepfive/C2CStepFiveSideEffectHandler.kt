/*
 * Routes each C2CStepFiveSideEffect to one of the callbacks the caller supplies, passing along the
 * single value the effect carries.
 */
package com.raldano.client.mobile.ui.c2c.stepfive

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

/**
 * Nothing is returned, and each callback is called directly on the calling thread.
 * onStepNavigation receives the effect itself, so the receiver decides the target step. Only
 * ToStepOne adds its deliveryTypeOrdinal; ToStepTwo, ToStepThree and ToPaymentMethods pass null.
 */
fun C2CStepFiveSideEffect.handle(
    onHome: () -> Unit,
    onPayment: (hyperlink: String) -> Unit,
    onThankYou: () -> Unit,
    onTermsAndConditions: () -> Unit,
    onStepNavigation: (stepFive: C2CStepFiveSideEffect.Navigation, deliveryTypeOrdinal: Int?) -> Unit,
    onLoading: (visible: Boolean) -> Unit,
    onError: (error: AppException) -> Unit,
    onPaymentSuccessful: () -> Unit,
    onLogAnalyticEvent: (analyticsEvent: AnalyticsEvent) -> Unit
) {
    // A side effect type with no branch here reaches none of the callbacks.
    when (this) {
        is C2CStepFiveSideEffect.Navigation.ToHome -> onHome()
        is C2CStepFiveSideEffect.Navigation.ToPayment -> onPayment(this.redirectUrl)
        is C2CStepFiveSideEffect.Navigation.ToThankYou -> onThankYou()
        is C2CStepFiveSideEffect.Navigation.ToTermsAndConditions -> onTermsAndConditions()
        is C2CStepFiveSideEffect.Navigation.ToStepOne -> onStepNavigation(this, this.deliveryTypeOrdinal)
        is C2CStepFiveSideEffect.Navigation.ToStepTwo, is C2CStepFiveSideEffect.Navigation.ToStepThree, is C2CStepFiveSideEffect.Navigation.ToPaymentMethods -> onStepNavigation(this, null)
        is C2CStepFiveSideEffect.Loading -> onLoading(this.isVisible)
        is C2CStepFiveSideEffect.Error -> onError(this.data)
        is C2CStepFiveSideEffect.PaymentSuccessful -> onPaymentSuccessful()
        is C2CStepFiveSideEffect.LogAnalyticEvent -> onLogAnalyticEvent(this.event)
    }
}
