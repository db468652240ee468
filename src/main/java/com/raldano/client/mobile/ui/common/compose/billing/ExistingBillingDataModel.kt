package com.raldano.client.mobile.ui.common.compose.billing

/**
 * Billing data container model
 *
 * @param id - corresponding data id
 * @param name - corresponding entity title
 * @param additionalDetails - corresponding entity details
 */
data class ExistingBillingDataModel(
    val id: Int,
    val name: String,
    val additionalDetails: String
)
