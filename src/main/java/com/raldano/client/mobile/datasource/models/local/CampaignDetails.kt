/*
 * Holds a campaign banner's id together with its label and URL.
 */
package com.raldano.client.mobile.datasource.models.local

data class CampaignDetails(
    val bannerId: Int,
    val campaignLabel: String,
    val campaignUrl: String
)
