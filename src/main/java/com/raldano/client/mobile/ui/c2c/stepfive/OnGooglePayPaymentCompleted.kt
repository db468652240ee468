package com.raldano.client.mobile.ui.c2c.stepfive

import com.google.android.gms.wallet.PaymentData
import com.raldano.client.mobile.datasource.models.apirequestbody.DeviceCapabilitiesRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentMethod
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<C2CStepFiveState, C2CStepFiveSideEffect>.onGooglePayPaymentCompleted(
    viewModel: C2CStepFiveViewModel,
    data: PaymentData,
    body: DeviceCapabilitiesRequestBody,
) {
    val token = viewModel.gpayWrapper.getGooglePaymentTokenFromResponse(data)

    // Without a token, nothing is posted and no AWB is created. Below, data names the cached
    // payload and shadows the PaymentData parameter.
    if (token == null) return

    // pull cached data
    val data = viewModel.cacheInteractor.getC2CPayloadCachedData()

    // no data -> show error
    if (data == null) {
        // Unlike a missing token, a missing cache is reported through postError.
        viewModel.postError(this, exception = AppException.NullCacheException)
        return
    }

    // map data
    val paymentMethod = PaymentMethod.GooglePay(
        token = token,
        requestBody = body,
    )

    // create awb
    viewModel.createC2CAwb(
        syntax = this,
        data = data,
        method = paymentMethod,
    )
}
