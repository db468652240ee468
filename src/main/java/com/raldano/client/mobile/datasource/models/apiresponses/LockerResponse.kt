/*
 * Holds one locker entry read by Gson; referencePoint, address and supportedPayment may be null,
 * and isFavourite is kept as an Int.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class LockerResponse(
    @SerializedName("lockerId")
    val lockerId: Int,
    @SerializedName("referencePoint")
    val referencePoint: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("isFavourite")
    val isFavourite: Int,
    @SerializedName("supportedPayment")
    val supportedPayment: Int?
)
