/*
 * Runs the view model's successful-payment handling, then posts navigation home with true as the
 * completion flag.
 */
package com.raldano.client.mobile.ui.payment.compose

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<OrderPaymentState, OrderPaymentSideEffects>.postHomeUponPaymentCompleteTrue(
    model: OrderPaymentViewModel
) {
    model.handleSuccessfulPayment(this)

    postSideEffect(OrderPaymentSideEffects.Navigation.ToHomeUponPaymentComplete(true))
}
