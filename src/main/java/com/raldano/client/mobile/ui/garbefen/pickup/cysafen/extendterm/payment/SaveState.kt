/*
 * Writes a saved-state marker and whether a payment success model exists into savedStateHandle,
 * where restoreSavedState reads it back.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ExtendCysafenTimePaymentViewModel.saveState(
    syntax: Syntax<ExtendCysafenTimePaymentUiState, Any>
) {
    savedStateHandle["CYSAFEN_EXTEND_PAYMENT_SAVED_STATE_KEY"] = true
    savedStateHandle["CYSAFEN_EXTEND_PAYMENT_HAS_SUCCESS_ANIMATION_VISIBLE_KEY"] =
        syntax.state.paymentSuccessModel != null
}
