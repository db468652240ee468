/*
 * Gson request body that asks for a shipment cost estimate; logisticServiceId is the only non-null
 * field, and every other option is nullable.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

import com.google.gson.annotations.SerializedName

data class EstimateCostRequestBody(
    @SerializedName("logisticServiceId")
    val logisticServiceId: Int,

    @SerializedName("cashOnDelivery")
    val cashOnDelivery: Double?,

    @SerializedName("insuredValue")
    val insuredValue: Double?,

    @SerializedName("campaignId")
    val campaignId: Int?,

    @SerializedName("isWithOpening")
    val isWithOpening: Boolean?,

    @SerializedName("pickupCityId")
    val pickupCityId: Int?,

    @SerializedName("deliveryCityId")
    val deliveryCityId: Int?,

    @SerializedName("voucherCode")
    val voucherCode: String?
)
