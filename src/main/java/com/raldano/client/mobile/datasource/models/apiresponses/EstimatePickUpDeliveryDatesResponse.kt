/*
 * Carries the estimated pickup date from Gson, plus a delivery estimate that may be null.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

import java.util.Date

data class EstimatePickUpDeliveryDatesResponse (
    @SerializedName("pickupEstimationDate")
    val pickupEstimationDate: Date,
    @SerializedName("deliveryEstimationDate")
    val deliveryEstimationDate: Date?,
)
