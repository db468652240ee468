/*
 * Gson request body holding an awbId, an amount and a lockerExtensionServiceId, plus a billing
 * address id and payment details.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other request bodies here, billingAddressId and paymentMethodDetails may both be
 * null.
 */
data class ExtendAwbDischargeDateRequestBody(
    @SerializedName("awbId")
    val awbId: Long,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("lockerExtensionServiceId")
    val lockerExtensionServiceId: Int,
    @SerializedName("billingAddressId")
    val billingAddressId: Int?,
    @SerializedName("paymentMethodDetails")
    val paymentMethodDetails: PaymentMethodDetails?
)
