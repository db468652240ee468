package com.raldano.client.mobile.datasource.services.cache.c2c

import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload

/**
 * Service interface for handling cached C2C (peer-to-peer) data.
 */
interface C2CPayloadCachedDataService {

    /**
     * Clears the cached data in memory.
     */
    fun clearCache()

    /**
     * Retrieves the cached C2C payload data.
     * This function returns a [C2CPayload] object if the data is available, or null if no data is cached.
     *
     * @return The cached [C2CPayload] object, or null if no data is available.
     */
    fun getC2CPayloadCachedData(): C2CPayload?

    /**
     * Sets the cached C2C payload data.
     * This function stores the given [C2CPayload] object in memory for later retrieval.
     *
     * @param c2CPayload The [C2CPayload] object to be cached.
     */
    fun setC2CCachedPayloadData(c2CPayload: C2CPayload)
}
