/*
 * Turns a completed Google Pay result into a payment: the view model's googlePayManager pulls the
 * token from the PaymentData, and the token plus the device capabilities body go to the shared
 * performPayment path.
 */
package com.raldano.client.mobile.ui.payment.compose

import com.google.android.gms.wallet.PaymentData
import com.raldano.client.mobile.datasource.models.apirequestbody.DeviceCapabilitiesRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentMethod
import org.orbitmvi.orbit.syntax.Syntax

class OrderPaymentViewModelGooglePayPaymentCompleted(
    private val viewModel: OrderPaymentViewModel,
    private val data: PaymentData,
    private val body: DeviceCapabilitiesRequestBody
) {
    suspend operator fun invoke(
        syntax: Syntax<OrderPaymentUiState, Any>
    ) {
        // If no token comes back, the call ends here with no state change and no payment attempt.
        val googlePaymentToken = viewModel.googlePayManager.getGooglePaymentTokenFromResponse(data) ?: return

        val paymentMethod = PaymentMethod.GooglePay(
            googlePaymentToken,
            body
        )
        viewModel.performPayment(syntax, paymentMethod)
    }
}
