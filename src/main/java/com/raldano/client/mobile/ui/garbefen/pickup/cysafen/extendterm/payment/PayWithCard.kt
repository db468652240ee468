/*
 * Turns the payment option marked selected in the UI state into a PaymentMethod and passes it to
 * performPayment.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment

import com.raldano.client.mobile.datasource.models.apirequestbody.DeviceCapabilitiesRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentMethod
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ExtendCysafenTimePaymentViewModel.payWithCard(
    syntax: Syntax<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects>,
    deviceCapabilities: DeviceCapabilitiesRequestBody
) {

    // first throws NoSuchElementException when no option is selected; if several are selected, the
    // earliest in the list wins.
    val selectedOption = syntax.state.paymentOptionModels.first { it.isSelected }

    // Any other option type returns without paying.
    val paymentMethod = when (selectedOption) {
        is PaymentOptionModel.SavedCard -> {
            // A saved card sends its card id along with the device capabilities.
            PaymentMethod.PayUSavedCard(
                selectedOption.savedCardDetails.cardId,
                deviceCapabilities
            )
        }

        is PaymentOptionModel.EmagPay -> PaymentMethod.EmagPay
        is PaymentOptionModel.NewCard -> PaymentMethod.PayUNewCard(false)
        else -> return
    }
    performPayment(syntax, paymentMethod)
}
