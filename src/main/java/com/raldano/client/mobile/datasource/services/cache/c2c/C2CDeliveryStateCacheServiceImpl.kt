/*
 * Keeps one DeliveryDetailsUIState in memory. Assignment stores it, clearCachedData drops it, and
 * reads return the stored value, or default() when nothing is stored.
 */
package com.raldano.client.mobile.datasource.services.cache.c2c

import com.raldano.client.mobile.datasource.models.local.c2cDispatch.DeliveryDetailsUIState
import javax.inject.Inject

class C2CDeliveryStateCacheServiceImpl @Inject constructor():
    C2CDeliveryStateCacheService{
    private var cachedDeliveryDetails: DeliveryDetailsUIState? = null

    override var cachedData: DeliveryDetailsUIState
    get() {
        // Falls back to default() while nothing is stored, so cachedData never returns null.
        return cachedDeliveryDetails ?: DeliveryDetailsUIState.default()
    }
    set(value) {
        cachedDeliveryDetails = value
    }


    override fun clearCachedData() {
        // After this, reads return default() until cachedData is assigned again.
        cachedDeliveryDetails = null
    }
}
