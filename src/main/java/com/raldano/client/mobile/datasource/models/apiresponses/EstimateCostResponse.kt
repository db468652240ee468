/*
 * Holds a cost estimate parsed by Gson. Each charge comes as a plain value and a final value,
 * alongside VAT and totals. A flag reports whether a price threshold was exceeded.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

/**
 * The nullable charges stay null when their JSON key is missing. The SerializedName keys bind
 * exactly, so the capitalised "PickupCircleTax" fills pickupCircleTax and "priceThresholdExceeded"
 * fills isPriceThresholdExceeded. Gson ignores Kotlin nullability, so a non-null field can still
 * end up unset at runtime.
 */
data class EstimateCostResponse(
    @SerializedName("cashOnDeliveryTax")
    val cashOnDeliveryTax: Double,
    @SerializedName("insuredValueTax")
    val insuredValueTax: Double,
    @SerializedName("totalPriceWithVat")
    val totalPriceWithVat: Double,
    @SerializedName("totalPrice")
    val totalPrice: Double,
    @SerializedName("vatValue")
    val vatValue: Double,
    @SerializedName("finalVatValue")
    val finalVatValue: Double,
    @SerializedName("finalCashOnDeliveryTax")
    val finalCashOnDeliveryTax: Double?,
    @SerializedName("finalInsuredValueTax")
    val finalInsuredValueTax: Double?,
    @SerializedName("finalTotalPriceWithVat")
    val finalTotalPriceWithVat: Double,
    @SerializedName("finalTotalPrice")
    val finalTotalPrice: Double,
    @SerializedName("openingBoxAtDeliveryTax")
    val openingBoxAtDeliveryTax: Double?,
    @SerializedName("finalOpeningBoxAtDeliveryTax")
    val finalOpeningBoxAtDeliveryTax: Double?,
    @SerializedName("deliveryCircleTax")
    val deliveryCircleTax: Double?,
    @SerializedName("finalDeliveryCircleTax")
    val finalDeliveryCircleTax: Double?,
    @SerializedName("PickupCircleTax")
    val pickupCircleTax: Double?,
    @SerializedName("finalPickupCircleTax")
    val finalPickupCircleTax: Double?,
    @SerializedName("basePrice")
    val basePrice: Double,
    @SerializedName("finalBasePrice")
    val finalBasePrice: Double,
    @SerializedName("priceThresholdExceeded")
    val isPriceThresholdExceeded: Boolean,
)
