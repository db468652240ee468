/*
 * Gson model of one global notification sent by the API.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class GlobalNotificationResponse(

    @SerializedName("id")
    val id: Int,
    @SerializedName("severity")
    private val _severity: Severity?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?
) {

    /**
     * A missing or null "severity" in the JSON reads as INFO here.
     */
    val severity: Severity
        get() = _severity ?: Severity.INFO
}
