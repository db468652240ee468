/*
 * Declares an in-memory holder for one campaign response that can be stored, read back or dropped.
 */
package com.raldano.client.mobile.datasource.services.cache.campaign

import com.raldano.client.mobile.datasource.models.apiresponses.CampaignResponse

interface CampaignCachedDataService {

    fun setCachedCampaignData(campaignResponse: CampaignResponse)
    fun getCachedCampaignData(): CampaignResponse?
    fun clearCache()

}
