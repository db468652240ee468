/*
 * Gson model of the home screen summary: AWB lists grouped by state, an unread notification count,
 * a postpone limit in working days, and flags for saved delivery address, credit cards and a
 * favourite Cysafen.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

/**
 * Each list is nullable, so a key missing from the JSON gives null rather than an empty list.
 */
data class HomeSummaryResponse(
    @SerializedName("inLocker")
    val inLockerAwbs: List<AwbResponse.ToPickUpAwb.LockerAwb>?,
    @SerializedName("inPudo")
    val inPudoAwbs: List<AwbResponse.ToPickUpAwb.PudoAwb>?,
    @SerializedName("inDelivery")
    val inDelivery: List<AwbResponse.Awb>?,
    @SerializedName("active")
    val active: List<AwbResponse.Awb>?,
    @SerializedName("c2c")
    val c2c: List<AwbResponse.AwbC2C>?,
    @SerializedName("unreadNotificationCount")
    val unreadNotificationCount: Int,
    @SerializedName("postponeMaxWorkingDays")
    val postponeMaxWorkingDays: Int,
    @SerializedName("haveDeliveryAddress")
    val haveDeliveryAddress: Boolean,
    @SerializedName("haveCreditCards")
    val haveCreditCards: Boolean,
    @SerializedName("haveFavoriteCysafen")
    val haveFavoriteCysafen: Boolean
)
