package com.raldano.client.mobile.datasource.services.cache.c2c

import com.raldano.client.mobile.datasource.models.local.c2cDispatch.c2cSplit.C2CSplitSenderUIState
import javax.inject.Inject

class C2CSenderStateCacheServiceImpl @Inject constructor():
    C2CSenderStateCacheService{

    /**
     * Null until set and after clearCachedData; the getter maps null to default().
     */
    private var cachedSenderDetails: C2CSplitSenderUIState? = null

    override var cachedData: C2CSplitSenderUIState
        get() {
            return cachedSenderDetails ?: C2CSplitSenderUIState.default()
        }
        set(value) {
            cachedSenderDetails = value
        }


    /**
     * Reads after this return default() again.
     */
    override fun clearCachedData() {
        cachedSenderDetails = null
    }
}
