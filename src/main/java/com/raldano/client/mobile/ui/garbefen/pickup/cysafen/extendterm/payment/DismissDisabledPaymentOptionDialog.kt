/*
 * Closes the disabled payment option dialog by clearing its model from state, undoing what tapping
 * a disabled option sets.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ExtendCysafenTimePaymentViewModel.onDismissDisabledPaymentOptionDialog(
    syntax: Syntax<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects>
) {
    syntax.reduce {
        state.copy(disabledPaymentOptionDialogModel = null)
    }
}
