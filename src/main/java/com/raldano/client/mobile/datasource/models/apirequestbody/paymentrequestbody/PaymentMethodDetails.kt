/*
 * Gson request model that groups each provider's options under its JSON key; every field has a
 * default, so callers pass only what they need.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody

import com.google.gson.annotations.SerializedName

/**
 * The option fields default to null, but returnUrl is non-null and falls back to a fixed default
 * address.
 */
data class PaymentMethodDetails (
    @SerializedName("payuOptions")
    val payUOptions: PayUOptions? = null,
    @SerializedName("emagPayOptions")
    val emagPayOptions: EmagPayOptions? = null,
    @SerializedName("googlePayOptions")
    val googlePayOptions: GooglePayOptions? = null,
    @SerializedName("returnUrl")
    val returnUrl: String = "https://courier.example/",
)
