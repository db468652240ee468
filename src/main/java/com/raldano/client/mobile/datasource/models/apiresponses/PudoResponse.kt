/*
 * Gson fills this from one JSON object, each key matching its field name exactly.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

/**
 * isFavourite arrives as an Int, not a Boolean.
 */
data class PudoResponse(
    @SerializedName("pudoId") val pudoId: Int,
    @SerializedName("referencePoint") val referencePoint: String,
    @SerializedName("address") val address: String,
    @SerializedName("isFavourite") val isFavourite: Int
)
