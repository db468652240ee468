/*
 * Feature switches read from the app settings response, one boolean per JSON flag.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class AppSettingsResponse(
    @SerializedName("isC2CInternationalEnabled") val isC2CInternationalEnabled: Boolean,
    @SerializedName("isAutoExtendEnabled") val isAutoExtendEnabled: Boolean
)
