/*
 * Request body serialized by Gson that describes a recipient address, with ids for the existing
 * address, county and city, plus contact and address text.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

import com.google.gson.annotations.SerializedName

/**
 * Only countyId and cityId cannot be null; isFavourite is false when omitted, though null can
 * still be passed.
 */
data class RecipientAddressRequestBody(
    @SerializedName("addressId") val addressId: Int?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("countyId") val countyId: Int,
    @SerializedName("cityId") val cityId: Int,
    @SerializedName("address") val address: String?,
    @SerializedName("postalCode") val postalCode: String?,
    @SerializedName("addressAlias") val addressAlias: String?,
    @SerializedName("isFavourite") val isFavourite: Boolean? = false,
){}
