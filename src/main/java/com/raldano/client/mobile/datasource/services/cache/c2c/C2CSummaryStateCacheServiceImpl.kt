package com.raldano.client.mobile.datasource.services.cache.c2c

import com.raldano.client.mobile.datasource.models.local.c2cDispatch.SummaryUIState
import javax.inject.Inject

class C2CSummaryStateCacheServiceImpl @Inject constructor():
    C2CSummaryStateCacheService{

    private var cachedSummary: SummaryUIState? = null

    override var cachedData: SummaryUIState
        get() {
            // Falls back to default() while nothing is stored, so cachedData never returns null.
            return cachedSummary ?: SummaryUIState.default()
        }
        set(value) {
            cachedSummary = value
        }

    override fun clearCachedData() {
        cachedSummary = null
    }
}
