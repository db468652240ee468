/*
 * Gson options object pairing a token string with a DeviceCapabilitiesRequestBody, serialized
 * under the keys token and deviceCapabilities.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody

import com.google.gson.annotations.SerializedName
import com.raldano.client.mobile.datasource.models.apirequestbody.DeviceCapabilitiesRequestBody

data class GooglePayOptions(
    @SerializedName("token")
    val token: String,
    @SerializedName("deviceCapabilities")
    val deviceCapabilities: DeviceCapabilitiesRequestBody
)
