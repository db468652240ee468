/*
 * Gson model holding a company's name, registration number and address, with the county and city
 * as both names and numeric ids, every field nullable.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class CompanyDetailsResponse(
    @SerializedName("companyName")
    val companyName: String?,
    @SerializedName("companyRegistrationNumber")
    val companyRegistrationNumber: String?,
    @SerializedName("countyName")
    val countyName: String?,
    @SerializedName("cityName")
    val cityName: String?,
    @SerializedName("countyId")
    val countyId: Int?,
    @SerializedName("cityId")
    val cityId: Int?,
    @SerializedName("address")
    val address: String?,
)
