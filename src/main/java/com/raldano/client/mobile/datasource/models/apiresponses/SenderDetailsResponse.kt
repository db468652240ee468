/*
 * Holds the sender-side details of a locker shipment as Gson reads them from JSON: locker
 * location, payment amounts, PIN expiry, delivery state and the nested order details.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

/**
 * The JSON key orderDetails fills orderDetailsList, and each element is parsed as an
 * OrderDetailsResponse. Both amounts are read as Double.
 */
data class SenderDetailsResponse(
    @SerializedName("dischargeClientCode")
    val dischargeClientCode: String,
    @SerializedName("chargeClientCode")
    val chargeClientCode: String,
    @SerializedName("lockerReferencePoint")
    val lockerReferencePoint: String,
    @SerializedName("lockerAddress")
    val lockerAddress: String,
    @SerializedName("lockerGpsCoordinates")
    val lockerGpsCoordinates: String,
    @SerializedName("lockerFlow")
    val lockerFlow: Int,
    @SerializedName("delivered")
    val delivered: Boolean,
    @SerializedName("qrCodeUrl")
    val qrCodeUrl: String,
    @SerializedName("pinIsExpired")
    val pinIsExpired: Boolean,
    @SerializedName("cashOnDelivery")
    val cashOnDelivery: Double,
    @SerializedName("serviceReceiptAmount")
    val serviceReceiptAmount: Double,
    @SerializedName("orderDetails")
    val orderDetailsList: List<OrderDetailsResponse>
)
