/*
 * Declares a list of logistics service package responses that callers can read, replace by
 * assignment and empty through clearCache.
 */
package com.raldano.client.mobile.datasource.services.cache.c2c

import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServicePackageResponse

interface C2CLogisticsCachedDataService {
    var cachedLogisticsServiceData: List<LogisticServicePackageResponse>
    fun clearCache()
}
