/*
 * Holds the immutable state of the order payment screen: sender details, payment options or their
 * error, the bottom container, an optional dialog for a disabled option, whether the payment is
 * C2C and the shipment details. State changes are made by copying, as close() does, so each update
 * yields a new instance.
 */
package com.raldano.client.mobile.ui.payment.compose

import com.raldano.client.mobile.datasource.models.apiresponses.DetailsAwbResponse
import com.raldano.client.mobile.ui.garbefen.common.senderelement.SenderModel
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.DisabledPaymentOptionDialogModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentMethodsError
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel

data class OrderPaymentUiState(
    val senderModel: SenderModel?,
    val paymentOptionModels: List<PaymentOptionModel>,
    val paymentMethodsError: PaymentMethodsError?,
    val bottomContainerModel: C2CFormBottomContainerModel?,
    val disabledPaymentOptionDialogModel: DisabledPaymentOptionDialogModel?,
    val isC2CPayment: Boolean = false,
    val garbeFen: DetailsAwbResponse? = null
) {
    /** Closes the disabled-option dialog. */
    fun close() = copy(disabledPaymentOptionDialogModel = null)

    companion object {
        // This is the starting state before any data loads: every model is null, the option list
        // is empty, and isC2CPayment (false) and garbeFen (null) keep their defaults.
        fun default() = OrderPaymentUiState(
            senderModel = null,
            paymentOptionModels = emptyList(),
            paymentMethodsError = null,
            bottomContainerModel = null,
            disabledPaymentOptionDialogModel = null
        )
    }
}
