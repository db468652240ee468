/*
 * Implements CampaignRepository by passing handleRequest two lambdas per call: one invokes the
 * matching ApiService method, the other turns its response into the result value. Only getCampaign
 * has a side effect, storing the fetched campaign in CampaignCachedDataService before returning
 * it, while the voucher calls keep nothing locally.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.SaveVoucherRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.VoucherRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.CampaignResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServiceType
import com.raldano.client.mobile.datasource.models.apiresponses.VoucherResponse
import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataService
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest
import javax.inject.Inject

class CampaignRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val campaignCachedDataService: CampaignCachedDataService
) : CampaignRepository {

    override suspend fun getCampaign(awbService: LogisticServiceType): Resource<CampaignResponse> {
        return handleRequest(
            { apiService.getCampaign(awbService.id) },
            { response ->
                campaignCachedDataService.setCachedCampaignData(response)
                // A lambda's last expression is its value, so the response is cached first and
                // then returned unchanged.
                response
            })
    }

    override suspend fun getVouchers(): Resource<List<VoucherResponse>> {
        return handleRequest(
            { apiService.getVouchers() }, { it })
    }

    override suspend fun saveVoucher(saveVoucherRequestBody: SaveVoucherRequestBody): Resource<Unit> {
        return handleRequest(
            { apiService.saveVoucher(saveVoucherRequestBody) }, { })
    }

    override suspend fun validateVoucher(voucherRequestBody: VoucherRequestBody): Resource<Unit> {
        return handleRequest(
            { apiService.validateVoucher(voucherRequestBody) }, { })
    }
}
