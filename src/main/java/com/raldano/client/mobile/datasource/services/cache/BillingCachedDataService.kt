package com.raldano.client.mobile.datasource.services.cache

import com.raldano.client.mobile.ui.billing.model.BillingData

/**
 * Cache of billing setups: a generic entry, separate business and individual entries, the
 * individual-selected flag and the full business list.
 */
interface BillingCachedDataService {

    fun getCachedBillingData(): BillingData?

    fun setCachedBillingData(billingData: BillingData)

    fun clearCached()

    fun getBusinessBillingData(): BillingData.Business?

    fun setBusinessBillingData(billingData: BillingData.Business)

    fun clearBusinessBillingCached()

    fun getIndividualBillingData(): BillingData.Individual?

    fun setIndividualBillingData(billingData: BillingData.Individual)

    fun clearIndividualBillingCached()

    /**
     * Clears the business and individual entries together.
     */
    fun clearPrimaryBillingCached()

    /**
     * Returns the billing setup to be used for payments: the INDIVIDUAL billing when the price threshold
     * is exceeded and INDIVIDUAL billing was selected, otherwise the business billing.
     * @return the billing setup to be used for payments, or NULL if none is cached.
     */
    fun getPrimaryBillingData(): BillingData?

    fun setPrimaryBillingData(billingData: BillingData)

    /**
     * Tells getPrimaryBillingData which entry to use once the price threshold is exceeded.
     */
    fun isIndividualBillingSelected(): Boolean

    fun setIsIndividualBillingSelected(isIndividualBillingSelected: Boolean)

    fun setAllBusinessBillingDataToCache(allBillingData: List<BillingData.Business>)

    fun getAllBusinessBillingData(): List<BillingData.Business>
}
