/*
 * Declares dispatch details UI state that callers can read, replace and clear.
 */
package com.raldano.client.mobile.datasource.services.cache.c2c

import com.raldano.client.mobile.datasource.models.local.c2cDispatch.DispatchDetailsUIState

interface C2CDispatchStateCacheService {
    var cachedData: DispatchDetailsUIState
    fun clearCachedData()
}
