/*
 * Gson fills this immutable billing record from JSON, matching each property to the key named in
 * its @SerializedName. The ids and isLegalPerson are non-nullable primitives, while every text
 * field is nullable, so callers must handle absent names, address or company data.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

/**
 * Person name fields and company fields sit side by side, and nothing in the class ties which
 * group is filled to the isLegalPerson flag.
 */
data class BillingDataResponse(
    @SerializedName("billingAddressId") val billingAddressId: Int,
    @SerializedName("isLegalPerson") val isLegalPerson: Boolean,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("countyId") val countyId: Int,
    @SerializedName("countyName") val countyName: String?,
    @SerializedName("cityId") val cityId: Int,
    @SerializedName("cityName") val cityName: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("postalCode") val postalCode: String?,
    @SerializedName("companyVAT") val companyVAT: String?,
    @SerializedName("companyRegistrationNumber") val companyRegistrationNumber: String?,
    @SerializedName("companyName") val companyName: String?,
)
