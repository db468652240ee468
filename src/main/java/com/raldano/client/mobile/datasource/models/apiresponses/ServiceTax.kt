package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

/**
 *
 * Data class represents a ServiceTax item, which is used to map the service tax received from API
 *
 */
data class ServiceTax(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: Double
)
