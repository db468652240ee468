/*
 * Handles a tap on a payment option by reducing the UI state.
 */
package com.raldano.client.mobile.ui.payment.compose

import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import org.orbitmvi.orbit.syntax.Syntax

class OrderPaymentViewModelPaymentOptionSelected(
    private val model: PaymentOptionModel
) {
    suspend operator fun invoke(
        syntax: Syntax<OrderPaymentUiState, Any>
    ) {
        // A disabled option is only recorded in disabledPaymentOption, and the current selection
        // stays as it was.
        if (!model.isEnabled) {
            syntax.reduce {
                state.copy(disabledPaymentOption = model)
            }
        } else {
            // Marks every option equal to the tapped model as selected and clears the rest. If no
            // option matches, nothing is left selected.
            syntax.reduce {
                state.copy(
                    paymentOptionModels = state.paymentOptionModels.map { option ->
                        option.withSelected(option == model)
                    }
                )
            }
        }
    }
}
