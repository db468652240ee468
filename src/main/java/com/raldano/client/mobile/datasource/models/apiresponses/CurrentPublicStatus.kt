/*
 * Gson model of an AWB's current public status, with state and reason ids mapped to AwbStatus plus
 * display labels.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class CurrentPublicStatus(
    @SerializedName("id")
    val id: Int,
    @SerializedName("stateId")
    val stateId: AwbStatus?,
    @SerializedName("stateReasonId")
    val stateReasonId: AwbStatus?,
    @SerializedName("publicLabel")
    val publicLabel: String?,
    @SerializedName("statusStateName")
    val statusStateName: String?,
) {
    /**
     * Prefers the reason over the state; it is null only when both are null.
     */
    val awbStatus get() = stateReasonId ?: stateId
}
