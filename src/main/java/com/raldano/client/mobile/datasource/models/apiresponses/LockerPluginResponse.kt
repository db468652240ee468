/*
 * Holds one locker point as Gson reads it from JSON, each SerializedName key filling the field
 * below it; only county and city are declared nullable.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName
import com.raldano.client.mobile.datasource.models.apiresponses.enums.OohTypeResponse

/**
 * Unlike the other fields, isFavorite has no SerializedName and is a var that starts false, so it
 * can be changed after the object is built.
 */
data class LockerPluginResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("county")
    val county: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("cityId")
    val cityId: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double,
    @SerializedName("oohId")
    val oohId: Int,
    @SerializedName("oohType")
    val oohTypeResponse: OohTypeResponse,
    @SerializedName("supportedPayment")
    val supportedPayment: Int,
    var isFavorite: Boolean = false
)
