/*
 * Gson request body for estimating a component cost; each property is written under its own JSON
 * key, named by SerializedName.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

import com.google.gson.annotations.SerializedName

data class EstimateComponentCostRequestBody(
    @SerializedName(value = "logisticServiceId")
    val logisticServiceId: Int,
    @SerializedName(value = "campaignId")
    val campaignId: Int?,
    @SerializedName(value = "cashOnDelivery")
    val cashOnDelivery: Double,
    @SerializedName(value = "insuredValue")
    val insuredValue: Double,
)
