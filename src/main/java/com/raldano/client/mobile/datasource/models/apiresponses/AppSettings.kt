/*
 * Carries one settings flag, which Gson reads from the isC2CInternationalEnabled JSON key.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class AppSettings(
    @SerializedName("isC2CInternationalEnabled")
    val isC2CInternationalEnabled: Boolean
)
