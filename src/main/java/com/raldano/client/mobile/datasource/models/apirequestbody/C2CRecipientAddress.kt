/*
 * Holds a recipient address for a Gson request body. County and city are integer ids, and the
 * postal code is optional.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

import com.google.gson.annotations.SerializedName

data class C2CRecipientAddress(
    @SerializedName("address") val address: String,
    @SerializedName("county") val county: Int,
    @SerializedName("city") val city: Int,
    @SerializedName("postalCode") val postalCode: String?
)
