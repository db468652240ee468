/*
 * Locker identity body: lockerId and easyPostId both default to null, so a caller can set either
 * one.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

import com.google.gson.annotations.SerializedName

data class LockerIdBody(
    @SerializedName("lockerId")
    val lockerId: Int? = null,
    @SerializedName("easyPostId")
    val easyPostId: Int? = null,
)
