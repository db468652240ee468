/*
 * After a successful payment, posts the same ToHome navigation side effect as navigateToHomepage,
 * leaving state unchanged.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ExtendCysafenTimePaymentViewModel.navigateToHomepageOnPaymentSuccessful(
    syntax: Syntax<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects>
) {
    syntax.postSideEffect(ExtendCysafenTimePaymentSideEffects.Navigation.ToHome)
}
