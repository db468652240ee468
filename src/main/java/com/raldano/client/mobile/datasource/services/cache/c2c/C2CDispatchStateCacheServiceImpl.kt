package com.raldano.client.mobile.datasource.services.cache.c2c

import com.raldano.client.mobile.datasource.models.local.c2cDispatch.DispatchDetailsUIState
import javax.inject.Inject

class C2CDispatchStateCacheServiceImpl @Inject constructor():
    C2CDispatchStateCacheService{

    /**
     * Null until set and after clearCachedData; the getter maps null to default().
     */
    private var cachedDispatchDetails: DispatchDetailsUIState? = null

    override var cachedData: DispatchDetailsUIState
        get() {
            return cachedDispatchDetails ?: DispatchDetailsUIState.default()
        }
        set(value) {
            cachedDispatchDetails = value
        }

    /**
     * Reads after this return default() again.
     */
    override fun clearCachedData() {
        cachedDispatchDetails = null
    }
}
