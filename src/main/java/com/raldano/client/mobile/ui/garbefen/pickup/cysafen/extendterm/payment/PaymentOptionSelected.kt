/*
 * Routes a payment option tap to one of two state fields, depending on whether the option is
 * enabled; neither branch posts a side effect.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment

import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ExtendCysafenTimePaymentViewModel.onPaymentOptionSelected(
    syntax: Syntax<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects>,
    model: PaymentOptionModel,
) {
    // A disabled option never changes selectedPaymentOption.
    if (!model.isEnabled) {
        // A disabled option only shows the explanation dialog
        syntax.reduce { state.copy(disabledPaymentOptionDialogModel = model) }
    } else {
        // Replaces any earlier selection and leaves the dialog model as it was.
        syntax.reduce { state.copy(selectedPaymentOption = model) }
    }
}
