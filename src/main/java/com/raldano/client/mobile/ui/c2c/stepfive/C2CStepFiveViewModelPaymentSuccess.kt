/*
 * On payment success, posts the success side effect and the purchase analytics event, then
 * navigates to the thank-you screen.
 */
package com.raldano.client.mobile.ui.c2c.stepfive

import org.orbitmvi.orbit.syntax.Syntax

private suspend fun C2CStepFiveViewModel.onPaymentSuccessful(
    syntax: Syntax<C2CStepFiveUiState, C2CStepFiveSideEffect>,
) {
    syntax.postSideEffect(C2CStepFiveSideEffect.PaymentSuccessful)
    syntax.postEvent(c2cCreateAwbService.logC2CPurchaseAnalyticsEvent())
    syntax.navigateTo(C2CStepFiveSideEffect.Navigation.ToThankYou)
}
