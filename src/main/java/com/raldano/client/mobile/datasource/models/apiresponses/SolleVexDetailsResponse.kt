/*
 * Holds the per-item settings read from JSON: three Boolean flags, a count limit, optional card
 * and billing address ids, and a required nested service object.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class SolleVexDetailsResponse(
    @SerializedName("isAutoExtendEnabled") val isAutoExtendEnabled: Boolean,
    @SerializedName("isAutoExtendEnabledByUser") val isAutoExtendEnabledByUser: Boolean,
    @SerializedName("isAutoExtendBlocked") val isAutoExtendBlocked: Boolean,
    @SerializedName("maxAutoExtensionCount") val maxAutoExtensionCount: Int,
    @SerializedName("cardId") val cardId: Int?,
    @SerializedName("billingAddressId") val billingAddressId: Int?,
    @SerializedName("lockerExtensionService") val lockerExtensionService: LockerExtensionServiceResponse,
)
