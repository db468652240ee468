/*
 * Holds an Ooh location's id, name, address, response-layer type, local state and whether payment
 * is supported, as an immutable value.
 */
package com.raldano.client.mobile.datasource.models.local

import com.raldano.client.mobile.datasource.models.apiresponses.enums.OohTypeResponse

data class OohLocationDetails(
    val id: Int,
    val name: String,
    val address: String,
    val type: OohTypeResponse,
    val state: OohLocationState,
    val supportedPayment: Boolean
)
