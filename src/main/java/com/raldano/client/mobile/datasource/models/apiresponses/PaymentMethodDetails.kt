/*
 * Says whether one payment method is shown and usable, as read by Gson, with a fallback instance.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class PaymentMethodDetails(
    @SerializedName("isDisplayed") val isDisplayed: Boolean,
    @SerializedName("isActive") val isActive: Boolean,
    @SerializedName("inactiveMessage") val inactiveMessage: String?
) {
    companion object {
        /**
         * The fallback is hidden and inactive, with no message.
         */
        fun default() = PaymentMethodDetails(
            isDisplayed = false,
            isActive = false,
            inactiveMessage = null
        )
    }
}
