/*
 * Keeps the last stored campaign response in a single field. Setting it replaces it, clearing it
 * nulls it, and reads return whatever is held at that moment.
 */
package com.raldano.client.mobile.datasource.services.cache.campaign

import com.raldano.client.mobile.datasource.models.apiresponses.CampaignResponse
import javax.inject.Inject

class CampaignCachedDataServiceImpl @Inject constructor() : CampaignCachedDataService {

    /**
     * Null before the first setCachedCampaignData call and again after clearCache.
     */
    private var campaignData: CampaignResponse? = null

    override fun setCachedCampaignData(campaignResponse: CampaignResponse) {
        campaignData = campaignResponse
    }

    override fun getCachedCampaignData(): CampaignResponse? {
        return campaignData
    }

    override fun clearCache() {
        campaignData = null
    }
}
