/*
 * Gson request body that sends an awbId, an amount and a PaymentMethodDetails object together as
 * one JSON payload.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody

import com.google.gson.annotations.SerializedName

data class AwbC2CIssuePaymentRequestBody(
    @SerializedName("awbId")
    val awbId: Long,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("paymentMethodDetails")
    val paymentMethodDetails: PaymentMethodDetails
)
