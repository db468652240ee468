/*
 * Maps the capitalized JSON keys IsSender and InAppTarget to fields that may each be null.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class MessageData(
    @SerializedName("IsSender")
    val isSender: Boolean?,
    @SerializedName("InAppTarget")
    val inAppTarget: String?
)
