/*
 * Request body that carries three optional ids (lockerId, easyPostId, pudoId), each null unless
 * passed.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

import com.google.gson.annotations.SerializedName

data class OohIdRequestBody(
    @SerializedName("lockerId") val lockerId: Int? = null,
    @SerializedName("easyPostId") val easyPostId: Int? = null,
    @SerializedName("pudoId") val pudoId: Int? = null
)
