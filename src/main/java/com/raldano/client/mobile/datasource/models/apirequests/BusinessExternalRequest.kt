/*
 * Gson request body whose two fields are sent under the JSON keys cui and data.
 */
package com.raldano.client.mobile.datasource.models.apirequests

import com.google.gson.annotations.SerializedName

data class BusinessExternalRequest(
    @SerializedName("cui") val identifier: String,
    @SerializedName("data") val date: String
)
