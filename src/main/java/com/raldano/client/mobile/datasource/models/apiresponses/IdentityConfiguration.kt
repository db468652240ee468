/*
 * Gson model holding only the token endpoint from the identity configuration JSON.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class IdentityConfiguration(
    @SerializedName("token_endpoint")
    val tokenEndpoint: String
)
