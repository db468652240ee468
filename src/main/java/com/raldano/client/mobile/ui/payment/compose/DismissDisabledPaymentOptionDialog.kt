/*
 * Resets the state's disabled payment option to null within a single reduce.
 */
package com.raldano.client.mobile.ui.payment.compose

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<OrderPaymentState, OrderPaymentSideEffects>.dismissDisabledPaymentOptionDialog() {
    reduce {
        state.setDisabledPaymentOption(null)
    }
}
