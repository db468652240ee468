/*
 * Implements billing address operations by calling the remote API through handleRequest and
 * converting each BillingDataResponse into BillingData.Business or BillingData.Individual. Several
 * methods fetch the same full address list and only shape the result differently. checkBillingData
 * and getIndividualBillingData also write into BillingCachedDataService as a side effect of
 * converting a response. clearCached, getCachedBillingData and setCachedBillingData work on the
 * cache alone and make no network call.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.BillingDataRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.BillingDataResponse
import com.raldano.client.mobile.datasource.models.apiresponses.CompanyDetailsResponse
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest
import com.raldano.client.mobile.tools.services.LanguageProviderService
import com.raldano.client.mobile.ui.billing.model.BillingData
import javax.inject.Inject

/**
 * languageProviderService is used only by validateBusinessByIdentifier; the other methods need
 * just the API and the cache.
 */
class BillingRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val billingCachedDataService: BillingCachedDataService,
    private val languageProviderService: LanguageProviderService
) : BillingRepository {

    /**
     * Keeps only responses flagged isLegalPerson, in their original order, and turns null text
     * fields into empty strings while ids and postal code pass through unchanged; for example,
     * three responses with two legal persons yield two Business items.
     */
    private fun convertBillingDataListToBusinessDataList(billingDataList: List<BillingDataResponse>): List<BillingData.Business> {
        return billingDataList
            .filter { it.isLegalPerson }
            .map {
                BillingData.Business(
                    dataId = it.billingAddressId,
                    companyName = it.companyName ?: "",
                    countyName = it.countyName ?: "",
                    countyId = it.countyId,
                    companyVat = it.companyVAT ?: "",
                    companyRegistrationNumber = it.companyRegistrationNumber ?: "",
                    cityName = it.cityName ?: "",
                    cityId = it.cityId,
                    address = it.address ?: "",
                    postalCode = it.postalCode
                )
            }
    }

    /**
     * Only the first non-legal-person entry is used and any later ones are ignored. Null fields
     * fall back to the matching field of BillingData.Individual.Empty.data. When no such entry
     * exists, including for an empty list, the Empty sentinel itself is returned, and callers
     * compare against it to detect that there is no individual data.
     */
    private fun convertBillingDataListToIndividualBillingDataObject(billingDataList: List<BillingDataResponse>): BillingData.Individual {
        return billingDataList.firstOrNull { !it.isLegalPerson }?.let {
            BillingData.Individual(
                id = it.billingAddressId,
                firstName = it.firstName ?: BillingData.Individual.Empty.data.firstName,
                lastName = it.lastName ?: BillingData.Individual.Empty.data.lastName,
                countyName = it.countyName ?: BillingData.Individual.Empty.data.countyName,
                countyId = it.countyId,
                cityName = it.cityName ?: BillingData.Individual.Empty.data.cityName,
                cityId = it.cityId,
                streetAddress = it.address ?: BillingData.Individual.Empty.data.streetAddress,
                postalCode = it.postalCode
            )
        } ?: BillingData.Individual.Empty.data
    }

    /**
     * Single-item converter used by add, update and the full-list methods; unlike the individual
     * list converter, null individual fields become empty strings rather than the Empty sentinel's
     * values.
     */
    private fun convertToBillingData(response: BillingDataResponse): BillingData {
        return if (response.isLegalPerson) {
            BillingData.Business(
                dataId = response.billingAddressId,
                companyName = response.companyName ?: "",
                countyName = response.countyName ?: "",
                countyId = response.countyId,
                companyVat = response.companyVAT ?: "",
                companyRegistrationNumber = response.companyRegistrationNumber ?: "",
                cityName = response.cityName ?: "",
                cityId = response.cityId,
                address = response.address ?: "",
                postalCode = response.postalCode
            )
        } else {
            BillingData.Individual(
                id = response.billingAddressId,
                firstName = response.firstName ?: "",
                lastName = response.lastName ?: "",
                countyName = response.countyName ?: "",
                countyId = response.countyId,
                cityName = response.cityName ?: "",
                cityId = response.cityId,
                streetAddress = response.address ?: "",
                postalCode = response.postalCode
            )
        }
    }

    /**
     * The single response returned by the add endpoint is converted by its isLegalPerson flag.
     */
    override suspend fun addNewBillingData(addData: BillingDataRequestBody): Resource<BillingData> {
        return handleRequest(
            apiCall = { apiService.addNewBillingAddresses(addData) },
            convertApiCall = { it.let(::convertToBillingData) }
        )
    }

    /**
     * Returns every address converted, but first refreshes the cache from inside convertApiCall,
     * so cache writes happen only when handleRequest runs the conversion. The primary flag is
     * individual whenever a non-sentinel individual exists, even alongside business entries: one
     * individual plus two businesses caches that individual and the first business, and marks
     * individual as selected.
     */
    override suspend fun checkBillingData(): Resource<List<BillingData>> {
        return handleRequest(
            apiCall = { apiService.getBillingAddresses() },
            convertApiCall = { billingDataList ->
                billingCachedDataService.clearPrimaryBillingCached()

                // Individual Billing Data
                val individualBillingData = convertBillingDataListToIndividualBillingDataObject(billingDataList)

                if (individualBillingData != BillingData.Individual.Empty.data) {
                    // Skipped for the sentinel, so an empty Individual is never cached.
                    billingCachedDataService.setIndividualBillingData(individualBillingData)
                }

                // Business Billing Data
                val businessBillingData = convertBillingDataListToBusinessDataList(billingDataList)

                if (businessBillingData.isNotEmpty()) {
                    // Only the first business entry is cached even when the list holds several.
                    billingCachedDataService.setBusinessBillingData(businessBillingData.first())
                }

                // Primary Billing Data
                val isPrimaryIndividual = individualBillingData != BillingData.Individual.Empty.data
                billingCachedDataService.setIsIndividualBillingSelected(isPrimaryIndividual)

                val allBillingData = billingDataList
                allBillingData.map(::convertToBillingData)
            }
        )
    }

    /**
     * Clears only the local cache; server data is untouched.
     */
    override fun clearCached() {
        billingCachedDataService.clearCached()
    }

    /**
     * The response body is discarded; the caller only learns success or failure through
     * Resource<Unit>.
     */
    override suspend fun deleteBillingData(billingDataId: Int): Resource<Unit> {
        return handleRequest(
            apiCall = { apiService.deleteBillingAddresses(billingDataId) },
            convertApiCall = { }
        )
    }

    /**
     * Same endpoint as checkBillingData, but with no cache writes and no filtering.
     */
    override suspend fun getBillingData(): Resource<List<BillingData>> {
        return handleRequest(
            apiCall = { apiService.getBillingAddresses() },
            convertApiCall = { billingDataList ->
                billingDataList.map(::convertToBillingData)
            }
        )
    }

    /**
     * Individual entries are dropped; an account with none returns an empty list rather than an
     * error.
     */
    override suspend fun getBusinessBillingDataList(): Resource<List<BillingData.Business>> {
        return handleRequest(
            apiCall = { apiService.getBillingAddresses() },
            convertApiCall = { billingDataList ->
                convertBillingDataListToBusinessDataList(billingDataList)
            }
        )
    }

    /**
     * Reads whatever was last stored via setCachedBillingData or getIndividualBillingData, without
     * a network call.
     */
    override fun getCachedBillingData(): BillingData? {
        return billingCachedDataService.getCachedBillingData()
    }

    /**
     * When an individual exists it is also stored as the current cached billing data; when none
     * exists the Empty sentinel is returned as a normal result rather than a failure, so callers
     * must compare against it.
     */
    override suspend fun getIndividualBillingData(): Resource<BillingData.Individual> {
        return handleRequest(
            apiCall = { apiService.getBillingAddresses() },
            convertApiCall = { billingDataList ->
                val individualData = convertBillingDataListToIndividualBillingDataObject(billingDataList)

                if (individualData != BillingData.Individual.Empty.data) {
                    setCachedBillingData(individualData)
                }

                individualData
            }
        )
    }

    override fun setCachedBillingData(billingData: BillingData) {
        billingCachedDataService.setCachedBillingData(billingData)
    }

    /**
     * Same conversion as addNewBillingData, sent to the update endpoint instead.
     */
    override suspend fun updateBillingData(updateData: BillingDataRequestBody): Resource<BillingData> {
        return handleRequest(
            apiCall = { apiService.updateBillingAddresses(updateData) },
            convertApiCall = { it.let(::convertToBillingData) }
        )
    }

    /**
     * The language code is read from the provider at call time, and the company details response
     * is returned unconverted.
     */
    override suspend fun validateBusinessByIdentifier(businessIdentifier: String): Resource<CompanyDetailsResponse> {
        return handleRequest(
            apiCall = {
                apiService.validateBusinessByIdentifier(
                    businessIdentifier = businessIdentifier,
                    languageCode = languageProviderService.languageCode
                )
            },
            convertApiCall = { it }
        )
    }
}
