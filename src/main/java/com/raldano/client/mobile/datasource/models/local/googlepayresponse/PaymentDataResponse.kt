/*
 * Serializable response carrying the API major and minor version and nullable payment method data.
 */
package com.raldano.client.mobile.datasource.models.local.googlepayresponse

import kotlinx.serialization.Serializable

@Serializable
data class PaymentDataResponse(
    val apiVersion: Int,
    val apiVersionMinor: Int,
    val paymentMethodData: PaymentMethodData?
)
