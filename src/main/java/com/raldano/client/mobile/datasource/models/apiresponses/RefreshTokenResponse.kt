/*
 * Holds the token set returned when a session is refreshed, mapping snake_case JSON keys onto
 * camelCase properties.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(
    @SerializedName("id_token") val idToken: String,
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("expires_in") val expiresIn: Int,
    @SerializedName("refresh_token") val refreshToken: String,
    val scope: String
)
