/*
 * Gson model for a county entry from the API, with a numeric id and an optional name and code.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class CountyResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("code")
    val code: String?,
)
