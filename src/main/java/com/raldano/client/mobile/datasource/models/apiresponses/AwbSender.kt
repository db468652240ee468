/*
 * Describes the sender of an AWB: Gson fills each field from the JSON key named in its annotation.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key that is absent or JSON null leaves that property null.
 */
data class AwbSender(
    @SerializedName("name")
    val name: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("pickupCountyName")
    val pickupCountyName: String?,
    @SerializedName("pickupCityName")
    val pickupCityName: String?,
)
