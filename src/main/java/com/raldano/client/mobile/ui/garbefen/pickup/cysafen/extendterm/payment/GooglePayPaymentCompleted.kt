/*
 * Turns a finished Google Pay result into a payment: the token is pulled from the PaymentData,
 * wrapped with the device capabilities in a GooglePay payment method, and handed to
 * performPayment.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment

import com.google.android.gms.wallet.PaymentData
import com.raldano.client.mobile.datasource.models.apirequestbody.DeviceCapabilitiesRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentMethod
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ExtendCysafenTimePaymentViewModel.onGooglePayPaymentCompleted(
    syntax: Syntax<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects>,
    data: PaymentData,
    requestBody: DeviceCapabilitiesRequestBody,
) {
    val googlePaymentToken = paymentMethodService.getGooglePaymentTokenFromResponse(data)

    // When no token can be extracted, nothing is paid and no state or side effect changes.
    if (googlePaymentToken != null) {
        val googlePayRequest = PaymentMethod.GooglePay(
            token = googlePaymentToken,
            deviceCapabilitiesRequestBody = requestBody,
        )

        performPayment(syntax, googlePayRequest)
    }
}
