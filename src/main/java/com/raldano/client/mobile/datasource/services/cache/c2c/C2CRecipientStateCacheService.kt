/*
 * Declares split recipient UI state that callers can read, replace and clear.
 */
package com.raldano.client.mobile.datasource.services.cache.c2c

import com.raldano.client.mobile.datasource.models.local.c2cDispatch.c2cSplit.C2CSplitRecipientUIState

interface C2CRecipientStateCacheService {
    var cachedData: C2CSplitRecipientUIState
    fun clearCachedData()
}
