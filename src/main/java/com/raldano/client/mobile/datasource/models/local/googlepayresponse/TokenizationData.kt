/*
 * Serializable pair of a token string and the token's type.
 */
package com.raldano.client.mobile.datasource.models.local.googlepayresponse

import kotlinx.serialization.Serializable

@Serializable
data class TokenizationData(
  val token: String,
  val type: String
)
