/*
 * Holds an id, plus the name and details text that ExistingBillingDataContent shows.
 */
package com.raldano.client.mobile.ui.common.compose.invoice

data class ExistingBillingDataModel(
    val id: Int,
    val name: String,
    val additionalDetails: String,
)
