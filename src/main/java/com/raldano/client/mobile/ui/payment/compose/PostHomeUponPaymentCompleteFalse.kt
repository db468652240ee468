/*
 * Runs the view model's failed-payment handling, then posts navigation home with false, in that
 * order.
 */
package com.raldano.client.mobile.ui.payment.compose

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<OrderPaymentState, OrderPaymentSideEffects>.postHomeUponPaymentCompleteFalse(
    model: OrderPaymentViewModel
) {
    model.handleFailedPayment(this)

    postSideEffect(OrderPaymentSideEffects.Navigation.ToHomeUponPaymentComplete(false))
}
