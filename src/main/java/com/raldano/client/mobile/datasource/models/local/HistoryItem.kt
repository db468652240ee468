/*
 * Holds one shipment history entry as a flat record that Gson fills by matching each property to
 * the JSON key of the same name, including a nested public status and service.
 */
package com.raldano.client.mobile.datasource.models.local

import com.google.gson.annotations.SerializedName
import com.raldano.client.mobile.datasource.models.apiresponses.CurrentPublicStatus

/**
 * Every property except id and isLockerService is nullable, so a missing JSON key reads as null.
 * Those two compile to JVM primitives, and Gson sets fields by reflection, so a missing id becomes
 * 0 and a missing isLockerService becomes false instead of raising an error. Data class equality
 * compares every property, so two entries with the same id but different statuses are unequal.
 */
data class HistoryItem(
    @SerializedName("id") val id: Long,
    @SerializedName("county") val county: String?,
    @SerializedName("currentPublicStatus") val currentPublicStatus: CurrentPublicStatus?,
    @SerializedName("lastPublicUpdate") val lastPublicUpdate: String?,
    @SerializedName("currentPickupCourier") val currentPickupCourier: String?,
    @SerializedName("currentDeliveryCourier") val currentDeliveryCourier: String?,
    @SerializedName("service") val service: Service?,
    @SerializedName("deliveryLogisticLocation") val deliveryLogisticLocation: String?,
    @SerializedName("awbNumber") val awbNumber: String?,
    @SerializedName("orderNumber") val orderNumber: String?,
    @SerializedName("isReturn") val isReturn: Boolean?,
    @SerializedName("packageNumber") val packageNumber: Int?,
    @SerializedName("packageTypeId") val packageTypeId: Int?,
    @SerializedName("packageWeight") val packageWeight: Float?,
    @SerializedName("cashOnDelivery") val cashOnDelivery: Float?,
    @SerializedName("delivered") val delivered: Int?,
    @SerializedName("deliveredAt") val deliveredAt: String?,
    @SerializedName("isLockerService") val isLockerService: Boolean,
    @SerializedName("senderName") val senderName: String?,
    @SerializedName("senderLogo") val senderLogo: String?,
    @SerializedName("lockerName") val lockerName: String?,
    @SerializedName("isPudoService") val isPudoService: Boolean?,
    @SerializedName("isPickedupFromAgency") val isPickedupFromAgency: Boolean?,
)
