/*
 * Holds billing choices in memory and decides which billing setup pays. Business and individual
 * billing are stored apart, and a flag records which kind was chosen last. getPrimaryBillingData
 * reads the threshold state from PriceThresholdStateCacheService to pick between them.
 * setPrimaryBillingData sets the data and the flag together, which keeps the two in step where the
 * separate setters do not. cachedBillingData and the business list form a separate cache that only
 * clearCached empties.
 */
package com.raldano.client.mobile.datasource.services.cache

import com.raldano.client.mobile.datasource.services.cache.pricethresholdstate.PriceThresholdStateCacheService
import com.raldano.client.mobile.ui.billing.model.BillingData
import javax.inject.Inject

class BillingCachedDataServiceImpl @Inject constructor(
    private val priceThresholdStateCacheService: PriceThresholdStateCacheService
) : BillingCachedDataService {

    private var cachedBillingData: BillingData? = null
    /**
     * Changed only through setPrimaryBillingData or setIsIndividualBillingSelected;
     * clearPrimaryBillingCached leaves it as it is.
     */
    private var isIndividualBillingSelected: Boolean = false

    private var allBusinessBillingData : List<BillingData.Business> = listOf()

    private var businessBillingData: BillingData.Business? = null
    private var individualBillingData: BillingData.Individual? = null

    override fun getCachedBillingData(): BillingData? = cachedBillingData

    override fun setCachedBillingData(billingData: BillingData) { cachedBillingData = billingData }

    /**
     * Leaves the business data, the individual data and the selection flag untouched;
     * clearPrimaryBillingCached clears the first two.
     */
    override fun clearCached() {
        cachedBillingData = null
        allBusinessBillingData = listOf()
    }

    override fun getBusinessBillingData(): BillingData.Business? = businessBillingData
    override fun setBusinessBillingData(billingData: BillingData.Business) {
        businessBillingData = billingData
    }
    override fun clearBusinessBillingCached() {
        businessBillingData = null
    }

    override fun getIndividualBillingData(): BillingData.Individual? = individualBillingData
    override fun setIndividualBillingData(billingData: BillingData.Individual) {
        individualBillingData = billingData
    }
    override fun clearIndividualBillingCached() {
        individualBillingData = null
    }

    override fun clearPrimaryBillingCached() {
        clearIndividualBillingCached()
        clearBusinessBillingCached()
    }

    /**
     * Example: if the threshold is exceeded and individual is selected, this returns the
     * individual data, which may be null even when business data is set; if the threshold is not
     * exceeded, the flag is ignored.
     */
    override fun getPrimaryBillingData(): BillingData? {
        return if (priceThresholdStateCacheService.isExceeded()) {
            if (isIndividualBillingSelected) getIndividualBillingData() else getBusinessBillingData()
        } else {
            getBusinessBillingData()
        }
    }

    override fun isIndividualBillingSelected(): Boolean {
        return isIndividualBillingSelected
    }

    override fun setPrimaryBillingData(billingData: BillingData) {
        when (billingData) {
            is BillingData.Business -> {
                setBusinessBillingData(billingData)
                setIsIndividualBillingSelected(false)
            }
            is BillingData.Individual -> {
                setIndividualBillingData(billingData)
                setIsIndividualBillingSelected(true)
            }
        }
    }

    override fun setIsIndividualBillingSelected(isIndividualBillingSelected: Boolean) {
        this.isIndividualBillingSelected = isIndividualBillingSelected
    }

    override fun setAllBusinessBillingDataToCache(allBillingData: List<BillingData.Business>) {
        allBusinessBillingData = allBillingData
    }

    override fun getAllBusinessBillingData(): List<BillingData.Business> = allBusinessBillingData

}
