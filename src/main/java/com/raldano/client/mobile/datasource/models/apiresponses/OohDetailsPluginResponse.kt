/*
 * Gson model for an out-of-home point's details: map coordinates, id and type, optional name and
 * address parts, an optional list of ScheduleResponse entries, and an optional normalised address.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName
import com.raldano.client.mobile.datasource.models.apiresponses.enums.OohTypeResponse

/**
 * lat, lng and oohId are non-null primitives, while every String field and schedule may be null;
 * Gson maps the oohType value onto the OohTypeResponse enum.
 */
data class OohDetailsPluginResponse(

    @SerializedName("lat")
    val lat: Double,

    @SerializedName("lng")
    val lng: Double,

    @SerializedName("oohId")
    val oohId: Int,

    @SerializedName("oohType")
    val oohType: OohTypeResponse,

    @SerializedName("name")
    val name: String?,

    @SerializedName("address")
    val address: String?,

    @SerializedName("city")
    val city: String?,

    @SerializedName("county")
    val county: String?,

    @SerializedName("schedule")
    val schedule: List<ScheduleResponse>?,

    @SerializedName("normalisedAddress")
    val normalisedAddress: String?
)
