/*
 * Updates the save-card flag on a new-card option in the UI state.
 */
package com.raldano.client.mobile.ui.payment.compose

import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import org.orbitmvi.orbit.syntax.Syntax

class OrderPaymentViewModelSaveNewCardChecked(
    private val model: PaymentOptionModel,
    private val checked: Boolean
) {
    suspend operator fun invoke(syntax: Syntax<OrderPaymentUiState, Any>) {
        // Only new-card options carry this flag, so other models leave the state untouched.
        if (model !is PaymentOptionModel.NewCard) return
        syntax.reduce {
            state.copy(
                paymentOptionModels = state.paymentOptionModels.map { option ->
                    if (option == model && option is PaymentOptionModel.NewCard) {
                        option.copy(newCard = option.newCard.copy(isSaveEnabled = checked))
                    } else {
                        option
                    }
                }
            )
        }
    }
}
