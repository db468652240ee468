/*
 * Request body that Gson serializes with a single token field.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

import com.google.gson.annotations.SerializedName

data class FcmTokenRequestBody(@SerializedName("token") val token: String)
