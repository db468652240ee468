/*
 * Describes one voucher campaign parsed from JSON by Gson. Every field except campaignId is
 * nullable, so callers must handle a missing code, discount or eligibleC2CServices list.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class VoucherResponse(
    @SerializedName("campaignId") val campaignId: Int,
    @SerializedName("campaignName") val campaignName: String?,
    @SerializedName("campaignDescription") val campaignDescription: String?,
    @SerializedName("voucherCode") val voucherCode: String?,
    @SerializedName("discountPercentage") val discountPercentage: Double?,
    @SerializedName("eligibleC2CServices") val eligibleC2CServices: List<LogisticServiceType>?
)
