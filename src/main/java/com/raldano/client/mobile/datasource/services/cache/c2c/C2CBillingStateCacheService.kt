/*
 * Declares billing and payment UI state that callers can read, replace and clear.
 */
package com.raldano.client.mobile.datasource.services.cache.c2c

import com.raldano.client.mobile.datasource.models.local.c2cDispatch.BillingAndPaymentDetailsUIState

interface C2CBillingStateCacheService {
    var cachedData: BillingAndPaymentDetailsUIState
    fun clearCachedData()
}
