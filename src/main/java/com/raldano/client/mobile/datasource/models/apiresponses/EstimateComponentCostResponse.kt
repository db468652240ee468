/*
 * Parcelable cost estimate read from JSON by Gson, pairing each of three base amounts with a
 * nullable final amount; Parcelize generates the parceling code.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * If a key for a non-null Double is missing, Gson leaves that field at 0.0, while a missing final
 * value stays null.
 */
@Parcelize
data class EstimateComponentCostResponse(
    @SerializedName("cashOnDeliveryTax")
    val cashOnDeliveryTax: Double,
    @SerializedName("finalCashOnDeliveryTax")
    val finalCashOnDeliveryTax: Double?,
    @SerializedName("insuredValueTax")
    val insuredValueTax: Double,
    @SerializedName("finalInsuredValueTax")
    val finalInsuredValueTax: Double?,
    @SerializedName("totalPriceWithVat")
    val totalPriceWithVat: Double,
    @SerializedName("finalTotalPriceWithVat")
    val finalTotalPriceWithVat: Double?
) : Parcelable
