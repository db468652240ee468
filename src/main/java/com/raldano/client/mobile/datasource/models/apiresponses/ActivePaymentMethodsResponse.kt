/*
 * Wire model for which payment methods the backend reports, with one PaymentMethodDetails per
 * method keyed by the JSON field names. The companion supplies an all-default instance to use when
 * no response is available.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class ActivePaymentMethodsResponse(
    @SerializedName("newCard") val newCardDetails: PaymentMethodDetails,
    @SerializedName("saveCard") val saveCardDetails: PaymentMethodDetails,
    @SerializedName("existingCard") val existingCardDetails: PaymentMethodDetails,
    @SerializedName("googlePay") val googlePayDetails: PaymentMethodDetails,
    @SerializedName("emagPay") val emagPayDetails: PaymentMethodDetails
) {
    companion object {
        /**
         * Builds every method from PaymentMethodDetails.default(), so all five entries share the
         * same default state.
         */
        fun defaultNotActive() = ActivePaymentMethodsResponse(
            newCardDetails = PaymentMethodDetails.default(),
            saveCardDetails = PaymentMethodDetails.default(),
            existingCardDetails = PaymentMethodDetails.default(),
            googlePayDetails = PaymentMethodDetails.default(),
            emagPayDetails = PaymentMethodDetails.default()
        )
    }
}
