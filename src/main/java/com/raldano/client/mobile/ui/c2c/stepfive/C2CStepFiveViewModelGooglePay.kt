/*
 * Runs a Google Pay availability check when the payload selects Google Pay with a non-zero reduced
 * price, then writes the payload, result and allowed methods into state under a loading indicator.
 */
package com.raldano.client.mobile.ui.c2c.stepfive

import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentAccountType
import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionType
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun C2CStepFiveViewModel.checkGooglePaySelection(
    syntax: Syntax<C2CStepFiveState, C2CStepFiveSideEffect>,
    payload: C2CPayload,
) {
    // Only a Google Pay selection with a non-zero reduced price needs the availability check
    if (payload.stepFour.selectedPaymentOption != PaymentOptionType.GOOGLE_PAY ||
        payload.reducedPriceValue == 0.0
    ) {
        return
    }

    // Loading stays on from before the suspending check until after the state update.
    syntax.postLoading(true)
    val isAvailable = paymentMethodService.checkGooglePayAvailable(PaymentAccountType.Other)
    // When unavailable, allowed methods are stored as null, replacing any earlier list.
    val allowedGooglePaymentMethods = if (isAvailable) {
        paymentMethodService.allowedGooglePaymentMethods
    } else {
        null
    }
    syntax.reduce {
        state.copy(
            payload = payload,
            allowedGooglePaymentMethods = allowedGooglePaymentMethods,
            isGooglePayAvailable = isAvailable,
        )
    }
    syntax.postLoading(false)
}
