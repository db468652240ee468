/*
 * Request body serialized by Gson that sends a pickup city id and a delivery city id, which may be
 * null.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

import com.google.gson.annotations.SerializedName

data class EstimatePickUpDeliveryDatesRequestBody(
    @SerializedName("pickupCityId") val pickupCityId: Int,
    @SerializedName("deliveryCityId") val deliveryCityId: Int?
)
