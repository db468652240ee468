/*
 * Serializable pair of flags: account verified and cardholder authenticated.
 */
package com.raldano.client.mobile.datasource.models.local.googlepayresponse

import kotlinx.serialization.Serializable

@Serializable
data class AssuranceDetails(
    val accountVerified: Boolean,
    val cardHolderAuthenticated: Boolean,
)
