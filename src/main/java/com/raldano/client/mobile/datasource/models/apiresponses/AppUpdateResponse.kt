/*
 * Gson model of an update check carrying two flags: whether the update is mandatory and whether it
 * is recommended.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class AppUpdateResponse(
    @SerializedName("mandatory")
    val mandatory: Boolean,
    @SerializedName("recommended")
    val recommended: Boolean
)
