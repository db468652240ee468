/*
 * Bundles prices, VAT, expedition costs and the payloads of five steps into one Parcelable value
 * that can be passed between Android components.
 */
package com.raldano.client.mobile.datasource.models.local.c2c

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * reducedPriceValue defaults to priceValue, so unless it is given both prices are equal.
 */
@Parcelize
data class C2CPayload(
    val priceValue: Double,
    val reducedPriceValue: Double = priceValue,
    val finalVatTax: Double,
    val expeditionPrice: Double,
    val finalExpeditionPrice: Double,
    val stepOne: C2CStepPayload.StepOne,
    val stepTwo: C2CStepPayload.StepTwo,
    val stepThree: C2CStepPayload.StepThree,
    val stepFour: C2CStepPayload.StepFour,
    val stepFive: C2CStepPayload.StepFive
) : Parcelable
