/*
 * Declares summary UI state that callers can read, replace and clear.
 */
package com.raldano.client.mobile.datasource.services.cache.c2c

import com.raldano.client.mobile.datasource.models.local.c2cDispatch.SummaryUIState

interface C2CSummaryStateCacheService {
    var cachedData: SummaryUIState
    fun clearCachedData()
}
