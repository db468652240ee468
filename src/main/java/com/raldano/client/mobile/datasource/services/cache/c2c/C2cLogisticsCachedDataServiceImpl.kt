/*
 * Keeps logistics service packages in one in-memory list. Assignment clears the list and copies
 * the new items in, and clearCache empties it.
 */
package com.raldano.client.mobile.datasource.services.cache.c2c

import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServicePackageResponse
import javax.inject.Inject

class C2cLogisticsCachedDataServiceImpl @Inject constructor():
    C2CLogisticsCachedDataService {
    private val cachedLogisticsServices = ArrayList<LogisticServicePackageResponse>()

    /**
     * The getter hands out the backing list itself, so a reference read earlier shows later
     * assignments and clears.
     */
    override var cachedLogisticsServiceData: List<LogisticServicePackageResponse>
        get() = cachedLogisticsServices
        set(value) {
            cachedLogisticsServices.clear()
            cachedLogisticsServices.addAll(value)
        }

    override fun clearCache() {
        cachedLogisticsServices.clear()
    }
}
