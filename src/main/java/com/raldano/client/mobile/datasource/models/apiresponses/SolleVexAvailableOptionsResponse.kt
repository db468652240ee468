/*
 * Gson maps the available-options JSON into this class. The two counts are plain Int, while both
 * lists are nullable, so readers must handle null as well as empty.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class SolleVexAvailableOptionsResponse(
    @SerializedName("maxAutoExtensionCount") val maxAutoExtensionCount : Int,
    @SerializedName("maxPaymentAttemptsAutoExtend") val maxPaymentAttemptsAutoExtend : Int,
    @SerializedName("paymentMethods") val paymentMethods: List<String>?,
    @SerializedName("extensionServices") val extensionServices: List<LockerExtensionServiceResponse>?,
)
