/*
 * Shows the payment success animation again if saveState last recorded it as visible.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ExtendCysafenTimePaymentViewModel.restoreSavedState(
    syntax: Syntax<ExtendCysafenTimePaymentUiState, Any>
) {
    // A missing key or null value is not equal to true, so the animation stays hidden.
    val showPaymentSuccessAnimation = savedStateHandle
        .get<Boolean>("CYSAFEN_EXTEND_PAYMENT_HAS_SUCCESS_ANIMATION_VISIBLE_KEY") == true

    if (showPaymentSuccessAnimation) {
        syntax.reduce { showSuccessAnimation() }
    }
}
