/*
 * Posts a GoBack navigation side effect without touching the payment UI state.
 */
package com.raldano.client.mobile.ui.payment.compose

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<OrderPaymentUiState, OrderPaymentSideEffects>.navigateBack() {
    postSideEffect(OrderPaymentSideEffects.Navigation.GoBack)
}
