/*
 * Lists the payment method kinds, and Gson matches each one to the JSON text in its
 * @SerializedName, not to its constant name.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

enum class PaymentMethodType {
    @SerializedName("NewCard")
    NEW_CARD,
    @SerializedName("ExistingCard")
    EXISTING_CARD,
    @SerializedName("GooglePay")
    GOOGLE_PAY,
    @SerializedName("ApplePay")
    APPLE_PAY,
    @SerializedName("EmagPay")
    EMAG_PAY,
}
