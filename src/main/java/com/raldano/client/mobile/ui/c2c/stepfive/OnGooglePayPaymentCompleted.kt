/*
 * Turns a completed Google Pay result into AWB creation. The token taken from the payment data and
 * the given device capabilities form a GooglePay payment method, which is sent to createC2CAwb on
 * the view model along with the cached C2C payload.
 */
package com.raldano.client.mobile.ui.c2c.stepfive

import com.google.android.gms.wallet.PaymentData
import com.raldano.client.mobile.datasource.models.apirequestbody.DeviceCapabilitiesRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentMethod
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<C2CStepFiveUiState, C2CStepFiveSideEffect>.onGooglePayPaymentCompleted(
    viewModel: C2CStepFiveViewModel,
    data: PaymentData,
    body: DeviceCapabilitiesRequestBody,
) {
    val token = viewModel.paymentMethodService.getGooglePaymentTokenFromResponse(data)

    // A missing token ends the call quietly, with no error posted, unlike a missing cache.
    if (token == null) return

    // pull cached data
    val data = viewModel.c2cPayloadCachedService.getC2CPayloadCachedData()

    // no data -> show error
    if (data == null) {
        with(viewModel) { postError(AppException.NullCacheException) }
        return
    }

    // map data
    val paymentMethod = PaymentMethod.GooglePay(
        token = token,
        deviceCapabilitiesRequestBody = body,
    )

    // create awb
    with(viewModel) { createC2CAwb(payload = data, method = paymentMethod) }
}
