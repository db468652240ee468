package com.raldano.client.mobile.datasource.services.cache.c2c

import com.raldano.client.mobile.datasource.models.local.c2cDispatch.c2cSplit.C2CSplitRecipientUIState
import javax.inject.Inject

class C2CRecipientStateCacheServiceImpl @Inject constructor():
    C2CRecipientStateCacheService{

    /**
     * Null means nothing stored or cleared; the getter then returns default() so callers never
     * receive null.
     */
    private var cachedRecipientDetails: C2CSplitRecipientUIState? = null

    override var cachedData: C2CSplitRecipientUIState
        get() {
            return cachedRecipientDetails ?: C2CSplitRecipientUIState.default()
        }
        set(value) {
            cachedRecipientDetails = value
        }


    /**
     * Reads after this return default() again.
     */
    override fun clearCachedData() {
        cachedRecipientDetails = null
    }
}
