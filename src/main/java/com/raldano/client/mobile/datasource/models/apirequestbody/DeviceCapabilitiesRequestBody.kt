/*
 * Gson request body that reports screen dimensions, colour depth, timezone and user agent under
 * keys that match the property names.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

import com.google.gson.annotations.SerializedName

data class DeviceCapabilitiesRequestBody(
    @SerializedName("colorDepth")
    val colorDepth: Int,

    @SerializedName("screenHeight")
    val screenHeight: Int,

    @SerializedName("screenWidth")
    val screenWidth: Int,

    @SerializedName("timezone")
    val timezone: Int,

    @SerializedName("userAgent")
    val userAgent: String
)
