/*
 * Forwards a successful payment result to onPaymentSuccessful with the same syntax and adds
 * nothing of its own.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ExtendCysafenTimePaymentViewModel.onPaymentSuccessfulResult(
    syntax: Syntax<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects>,
) {
    onPaymentSuccessful(syntax)
}
