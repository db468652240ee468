/*
 * Gson model of cost figures as nullable Doubles: the box-opening-at-delivery fee, the total with
 * VAT and the final total with VAT.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class CostDetails(
    @SerializedName("finalOpeningBoxAtDeliveryTax")
    val finalOpeningBoxAtDeliveryTax: Double?,
    @SerializedName("totalPriceWithVat")
    val totalPriceWithVat: Double?,
    @SerializedName("finalTotalPriceWithVat")
    val finalTotalPriceWithVat: Double?,
)
