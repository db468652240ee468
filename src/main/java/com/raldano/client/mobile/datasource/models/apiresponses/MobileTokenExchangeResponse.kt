/*
 * Carries the tokens returned by a mobile token exchange, mapping the snake_case JSON keys to
 * camel-case fields.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class MobileTokenExchangeResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_in")
    val expiresIn: Int,
    @SerializedName("refresh_token")
    val refreshToken: String
)
