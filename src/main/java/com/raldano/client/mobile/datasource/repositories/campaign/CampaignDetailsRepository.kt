/*
 * Declares suspending operations to save, read and delete campaign details held in the local
 * database.
 */
package com.raldano.client.mobile.datasource.repositories.campaign

import com.raldano.client.mobile.datasource.models.local.CampaignDetails

interface CampaignDetailsRepository {
    suspend fun saveCampaignsToDatabase(campaigns: List<CampaignDetails>)
    suspend fun getCampaignsFromDatabase(): List<CampaignDetails>
    suspend fun deleteCampaignsFromDatabase()
}
