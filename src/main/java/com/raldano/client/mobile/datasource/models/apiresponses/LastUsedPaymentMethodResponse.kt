/*
 * Gson model of the last used payment method, with an optional card id and expiry flag.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class LastUsedPaymentMethodResponse(
    @SerializedName("type")
    val methodType: PaymentMethodType?,
    @SerializedName("cardId")
    val cardId: Int?,
    @SerializedName("isCardExpired")
    val isCardExpired: Boolean?
)
