/*
 * Unwraps the JSON key "data" into details, which is null if that key is absent or null.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class SolleVexResponse(
    @SerializedName("data") val details: SolleVexDetailsResponse?
)
