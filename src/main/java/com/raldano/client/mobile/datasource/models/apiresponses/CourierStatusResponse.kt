/*
 * Gson model of a courier status reply that carries the courier's and the AWB's coordinates as raw
 * doubles and exposes each pair as a map LatLng.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class CourierStatusResponse(
    @SerializedName("order")
    val order: Int,
    @SerializedName("courierLatitude")
    val latitude: Double,
    @SerializedName("courierLongitude")
    val longitude: Double,
    @SerializedName("awbLatitude")
    val awbLatitude: Double,
    @SerializedName("awbLongitude")
    val awbLongitude: Double,
) {

    /**
     * Builds a new LatLng on each access instead of storing one.
     */
    val courierLatLng get() = LatLng(latitude, longitude)

    val awbLatLng get() = LatLng(awbLatitude, awbLongitude)
}
