/*
 * Serializable card info; assuranceDetails may be missing and then decodes as null.
 */
package com.raldano.client.mobile.datasource.models.local.googlepayresponse

import kotlinx.serialization.Serializable

@Serializable
data class Info(
    val assuranceDetails: AssuranceDetails? = null,
    val cardDetails: String,
    val cardNetwork: String,
)
