/*
 * Declares billing-data operations: suspending calls return Resource-wrapped BillingData for
 * individual and business profiles, add, update and delete entries and validate a company by
 * identifier, while non-suspending methods keep one cached BillingData.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.BillingDataRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.CompanyDetailsResponse
import com.raldano.client.mobile.ui.billing.model.BillingData

interface BillingRepository {
    suspend fun getIndividualBillingData(): Resource<BillingData.Individual>
    suspend fun getBusinessBillingDataList(): Resource<List<BillingData.Business>>
    suspend fun getBillingData(): Resource<List<BillingData>>
    suspend fun checkBillingData(): Resource<List<BillingData>>
    suspend fun addNewBillingData(requestBody: BillingDataRequestBody): Resource<BillingData>
    suspend fun updateBillingData(requestBody: BillingDataRequestBody): Resource<BillingData>
    suspend fun deleteBillingData(billingDataId: Int): Resource<Unit>
    suspend fun validateBusinessByIdentifier(id: String): Resource<CompanyDetailsResponse>
    fun setCachedBillingData(billingData: BillingData)
    /**
     * The return type is nullable, so callers must handle getting no cached BillingData back.
     */
    fun getCachedBillingData(): BillingData?
    fun clearCached()
}
