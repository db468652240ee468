/*
 * Pairs a marketing email consent choice with the screen context it came from and a prompt string,
 * for Gson serialization.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

import com.google.gson.annotations.SerializedName

data class ChangeEmailConsentRequestBody(
    @SerializedName("isMarketingEmailConsent") val isMarketingEmailConsent: Boolean,
    @SerializedName("actionContext") val actionContext: ConsentActionContext,
    @SerializedName("promptData") val promptData: String
)
