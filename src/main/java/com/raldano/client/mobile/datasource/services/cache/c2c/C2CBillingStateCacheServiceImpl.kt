package com.raldano.client.mobile.datasource.services.cache.c2c

import com.raldano.client.mobile.datasource.models.local.c2cDispatch.BillingAndPaymentDetailsUIState
import javax.inject.Inject

class C2CBillingStateCacheServiceImpl @Inject constructor():
    C2CBillingStateCacheService{

    /**
     * Null means nothing stored or cleared; the getter then returns default() instead, so
     * cachedData is never null for callers.
     */
    private var cachedBillingDetails: BillingAndPaymentDetailsUIState? = null

    override var cachedData: BillingAndPaymentDetailsUIState
        get() {
            return cachedBillingDetails ?: BillingAndPaymentDetailsUIState.default()
        }
        set(value) {
            cachedBillingDetails = value
        }

    override fun clearCachedData() {
        cachedBillingDetails = null
    }
}
