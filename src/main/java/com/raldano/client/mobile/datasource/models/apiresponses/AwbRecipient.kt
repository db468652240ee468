/*
 * Holds recipient contact and delivery location fields read by Gson; every field is nullable, so
 * callers must handle missing values.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class AwbRecipient(
    @SerializedName("name") val name: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("deliveryCountyName") val deliveryCountyName: String?,
    @SerializedName("deliveryCityName") val deliveryCityName: String?,
)
