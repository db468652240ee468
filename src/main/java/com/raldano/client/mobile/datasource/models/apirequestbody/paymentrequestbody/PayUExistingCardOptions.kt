/*
 * Gson options object that points at a stored card by its integer cardId and attaches the same
 * DeviceCapabilitiesRequestBody that GooglePayOptions uses.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody

import com.google.gson.annotations.SerializedName
import com.raldano.client.mobile.datasource.models.apirequestbody.DeviceCapabilitiesRequestBody

data class PayUExistingCardOptions(
    @SerializedName("cardId")
    val cardId: Int,
    @SerializedName("deviceCapabilities")
    val deviceCapabilities: DeviceCapabilitiesRequestBody
)
