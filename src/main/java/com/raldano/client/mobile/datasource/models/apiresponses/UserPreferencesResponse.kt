/*
 * Holds user preference flags parsed by Gson. The key promoteC2CService fills isC2CPromoAvailable,
 * which may be null.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class UserPreferencesResponse(
    @SerializedName("hasC2CReleaseNotification") val hasC2CReleaseNotification: Boolean,
    @SerializedName("promoteC2CService") val isC2CPromoAvailable: Boolean?
)
