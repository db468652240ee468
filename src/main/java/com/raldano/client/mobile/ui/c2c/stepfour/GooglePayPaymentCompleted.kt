/*
 * Handles a finished Google Pay result. It pulls the payment token from the PaymentData and loads
 * the cached C2C payload. It then wraps the token and the device capabilities in a GooglePay
 * payment method and passes it, with the payload, to model.createC2CAwb.
 */
package com.raldano.client.mobile.ui.c2c.stepfour

import com.google.android.gms.wallet.PaymentData
import com.raldano.client.mobile.datasource.models.apirequestbody.DeviceCapabilitiesRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentMethod
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<C2CStepFourUIState, C2CStepFourSideEffect>.googlePayPaymentCompleted(
    model: C2CStepFourViewModel,
    data: PaymentData,
    body: DeviceCapabilitiesRequestBody
) {
    // If no token can be read, the intent ends without posting any error.
    val googlePaymentToken: String =
        model.paymentMethodService.getGooglePaymentTokenFromResponse(data) ?: return
    // A missing payload cache is reported as NullCacheException.
    val c2CPayloadCachedData = model.c2cPayloadCache.getC2CPayloadCachedData()
        ?: return model.postError(this, AppException.NullCacheException)
    val pay = PaymentMethod.GooglePay(googlePaymentToken, body)
    model.createC2CAwb(this, c2CPayloadCachedData, pay)
}
