/*
 * Gson request body that rates one shipment; starCount and reasonIds are sent under the keys
 * rating and reasons.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

import com.google.gson.annotations.SerializedName

data class CourierRatingRequestBody(
    @SerializedName("awbId")
    val awbId: Long,
    @SerializedName("rating")
    val starCount: Int,
    @SerializedName("reasons")
    val reasonIds: List<ReasonIdRequestBody>?,
    @SerializedName("description")
    val description: String?
) {
    /**
     * Wraps each id so that reasons is sent as a list of objects, not bare numbers.
     */
    data class ReasonIdRequestBody(
        @SerializedName("reasonId")
        val reasonId: Int
    )
}
