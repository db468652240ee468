/*
 * Same three JSON keys and types as AwbC2CIssuePaymentRequestBody, so only the Kotlin type tells
 * the two request bodies apart.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody

import com.google.gson.annotations.SerializedName

data class CashOnDeliveryRequestBody(
    @SerializedName("awbId")
    val awbId: Long,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("paymentMethodDetails")
    val paymentMethodDetails: PaymentMethodDetails
)
