/*
 * Serializable payment method entry; info, tokenizationData and type default to null when omitted,
 * but description has no default.
 */
package com.raldano.client.mobile.datasource.models.local.googlepayresponse

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodData(
    val description: String?,
    val info: Info? = null,
    val tokenizationData: TokenizationData? = null,
    val type: String? = null
)
