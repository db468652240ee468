/*
 * Declares suspending campaign and voucher calls: fetching the campaign for a LogisticServiceType,
 * listing vouchers, and saving or validating a voucher, each wrapped in Resource.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.SaveVoucherRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.VoucherRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.CampaignResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServiceType
import com.raldano.client.mobile.datasource.models.apiresponses.VoucherResponse

interface CampaignRepository {
    suspend fun getCampaign(awbService: LogisticServiceType): Resource<CampaignResponse>
    suspend fun getVouchers(): Resource<List<VoucherResponse>>
    suspend fun saveVoucher(saveVoucherRequestBody: SaveVoucherRequestBody): Resource<Unit>
    /**
     * Returns Resource<Unit>, so callers read the outcome from the Resource itself, not from
     * returned data.
     */
    suspend fun validateVoucher(voucherRequestBody: VoucherRequestBody): Resource<Unit>
}
