/*
 * Starts payment for whichever option is currently selected in the UI state. It maps that option
 * to a PaymentMethod and passes it to the view model's performPayment.
 */
package com.raldano.client.mobile.ui.payment.compose

import com.raldano.client.mobile.datasource.models.apirequestbody.DeviceCapabilitiesRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentMethod
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import org.orbitmvi.orbit.syntax.Syntax

class OrderPaymentViewModelPayClick(
    private val body: DeviceCapabilitiesRequestBody,
    private val viewModel: OrderPaymentViewModel
) {
    suspend operator fun invoke(
        syntax: Syntax<OrderPaymentUiState, Any>
    ) {
        // Throws NoSuchElementException when no option is selected
        val paymentOption = syntax.state.paymentOptionModels.first { model -> model.isSelected }

        // Only saved cards carry the device capabilities body, keyed by their cardId. New cards
        // pass only the save-card flag. Any other option type returns without paying.
        val paymentMethod = when (paymentOption) {
            is PaymentOptionModel.EmagPay -> PaymentMethod.EmagPay
            is PaymentOptionModel.SavedCard ->
                PaymentMethod.PayUSavedCard(paymentOption.savedCardDetails.cardId, body)

            is PaymentOptionModel.NewCard ->
                PaymentMethod.PayUNewCard(paymentOption.newCard.isSaveEnabled)

            else -> return
        }

        viewModel.performPayment(syntax, paymentMethod)
    }
}
