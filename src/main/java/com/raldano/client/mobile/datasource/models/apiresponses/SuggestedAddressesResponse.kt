/*
 * Carries one address suggestion parsed from JSON by Gson. County and city each come as a required
 * id and a nullable name.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a suggestion can be passed in a Bundle or Intent;
 * every String field may be null.
 */
@Parcelize
data class SuggestedAddressesResponse(
    @SerializedName("idAddressSuggestion") val addressSuggestionId: Int,
    @SerializedName("countyId") val countyId: Int,
    @SerializedName("countyName") val countyName: String?,
    @SerializedName("cityId") val cityId: Int,
    @SerializedName("cityName") val cityName: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("postalCode") val postalCode: String?
) : Parcelable
