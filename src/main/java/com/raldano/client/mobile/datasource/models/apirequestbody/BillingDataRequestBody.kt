/*
 * Carries billing details as a Gson request body. Each property is written under the JSON key
 * named in its SerializedName annotation.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

import com.google.gson.annotations.SerializedName

/**
 * County and city go out both as numeric ids and as names. The person name fields and all company
 * fields are nullable, so either set can be left empty.
 */
data class BillingDataRequestBody(
    @SerializedName("billingAddressId") val billingAddressId: Int,
    @SerializedName("isLegalPerson") val isLegalPerson: Boolean,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("countyId") val countyId: Int,
    @SerializedName("countyName") val countyName: String,
    @SerializedName("cityId") val cityId: Int,
    @SerializedName("cityName") val cityName: String,
    @SerializedName("address") val address: String?,
    @SerializedName("postalCode") val postalCode: String?,
    @SerializedName("companyVAT") val companyVAT: String?,
    @SerializedName("companyRegistrationNumber") val companyRegistrationNumber: String?,
    @SerializedName("companyName") val companyName: String?
)
