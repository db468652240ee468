/*
 * Gson fills this with the marketing email consent flag, null when omitted.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class EmailConsentResponse(@SerializedName("isMarketingEmailConsent") val isMarketingEmailConsent: Boolean?)
