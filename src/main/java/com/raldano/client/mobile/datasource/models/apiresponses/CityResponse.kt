/*
 * Gson model for one city; the JSON key "comuna" fills the commune property.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class CityResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("comuna")
    val commune: String?,
    @SerializedName("postalCode")
    val postalCode: String?
)
