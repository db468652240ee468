/*
 * Request body that pairs a required awbId with nullable new address fields.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

import com.google.gson.annotations.SerializedName

/**
 * The postal code goes out under the lower-case JSON key postalcode, not postalCode.
 */
data class RecipientNewAddressRequestBody(
    @SerializedName("awbId") val awbId: Long,
    @SerializedName("countyId") val countyId: Int?,
    @SerializedName("cityId") val cityId: Int?,
    @SerializedName("address") val address: String?,
    @SerializedName("addressId") val addressId: Int?,
    @SerializedName("postalcode") val postalCode:String?
)
