/*
 * Sends the screen back to the home page by posting a ToHome navigation side effect, without
 * touching state.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ExtendCysafenTimePaymentViewModel.navigateToHomepage(
    syntax: Syntax<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects>
) {
    syntax.postSideEffect(ExtendCysafenTimePaymentSideEffects.Navigation.ToHome)
}
