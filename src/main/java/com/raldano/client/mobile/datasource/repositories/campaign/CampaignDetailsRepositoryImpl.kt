/*
 * Persists campaign details through CampaignDetailsDao, mapping each domain CampaignDetails to a
 * CampaignDetailsEntity with bannerId stored as the entity id, and mapping back the same way on
 * reads.
 */
package com.raldano.client.mobile.datasource.repositories.campaign

import com.raldano.client.mobile.datasource.database.destructive.dao.CampaignDetailsDao
import com.raldano.client.mobile.datasource.models.local.CampaignDetails
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.CampaignDetailsEntity
import javax.inject.Inject

class CampaignDetailsRepositoryImpl @Inject constructor(
    private val campaignDetailsDao: CampaignDetailsDao,
) : CampaignDetailsRepository {
    override suspend fun saveCampaignsToDatabase(campaigns: List<CampaignDetails>) {
        // Deleting first makes each save replace the whole stored set instead of merging; saving
        // an empty list leaves the table empty.
        deleteCampaignsFromDatabase()

        campaignDetailsDao.insertCampaigns(
            campaigns.map { campaign ->
                CampaignDetailsEntity(
                    id = campaign.bannerId,
                    campaignLabel = campaign.campaignLabel,
                    campaignUrl = campaign.campaignUrl,
                )
            },
        )
    }

    override suspend fun getCampaignsFromDatabase(): List<CampaignDetails> =
        campaignDetailsDao.getCampaigns().orEmpty().map { campaign ->
            CampaignDetails(
                bannerId = campaign.id,
                campaignLabel = campaign.campaignLabel,
                campaignUrl = campaign.campaignUrl,
            )
        }

    override suspend fun deleteCampaignsFromDatabase() = campaignDetailsDao.deleteCampaigns()
}
