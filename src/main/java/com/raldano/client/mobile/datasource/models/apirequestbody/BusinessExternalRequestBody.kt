/*
 * Gson body that sends identifier under the JSON key cui and date under data.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

import com.google.gson.annotations.SerializedName

data class BusinessExternalRequestBody(
    @SerializedName("cui")
    val identifier: String,
    @SerializedName("data")
    val date: String,
)
