/*
 * Gson-mapped request body holding two nullable boolean flags.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

import com.google.gson.annotations.SerializedName

data class UserPreferencesRequestBody(
    @SerializedName("hasC2CReleaseNotification")
    val hasC2CReleaseNotification: Boolean?,
    @SerializedName("promoteC2CService")
    val isC2CPromoAvailable: Boolean?
)
