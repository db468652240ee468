/*
 * Wraps a count and a list of locker plugin responses read by Gson.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "data" fills the property oohes.
 */
data class LockerPluginByCityResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("data")
    val oohes: List<LockerPluginResponse>
)
