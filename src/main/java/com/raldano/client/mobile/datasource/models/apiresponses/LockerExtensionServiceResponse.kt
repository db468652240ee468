/*
 * Describes one locker extension option by id, price and hours, readable by Gson or
 * kotlinx.serialization.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class LockerExtensionServiceResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("price")
    val price: Double,
    @SerializedName("hours")
    val hours: Int
)
