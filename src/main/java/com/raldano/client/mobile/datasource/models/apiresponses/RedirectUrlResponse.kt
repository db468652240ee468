/*
 * Wraps a single nullable redirect URL read from an API response.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class RedirectUrlResponse(
    @SerializedName("redirectUrl") val redirectUrl: String?
)
