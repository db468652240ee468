/*
 * Maps an order-details JSON reply onto a data class that Gson fills, with each property bound to
 * its JSON key by @SerializedName so that Kotlin names can change without breaking parsing.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

/**
 * Only id, awbNumber, actionsCount and autoExtendSuccessCount are non-null; actionsCount is read
 * as a String rather than a number.
 */
data class OrderDetailsResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("awbNumber") val awbNumber: String,
    @SerializedName("senderName") val senderName: String?,
    @SerializedName("senderLogo") val senderLogo: String?,
    @SerializedName("senderUrl") val senderUrl: String?,
    @SerializedName("orderNumber") val orderNumber: String?,
    @SerializedName("cashOnDelivery") val cashOnDelivery: String? = "",
    @SerializedName("actionsCount") val actionsCount: String,
    @SerializedName("cardPaymentStatus") val cardPaymentStatus: CardPaymentStatus?,
    @SerializedName("paymentStatusAwb") val paymentStatusAwb: String?,
    @SerializedName("autoExtendSuccessCount") val autoExtendSuccessCount: Int
)
