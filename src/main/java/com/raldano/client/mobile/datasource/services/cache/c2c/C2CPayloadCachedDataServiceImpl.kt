/*
 * Keeps the most recent C2C payload in memory. Each set overwrites it, and clearCache resets it to
 * null, which getC2CPayloadCachedData then returns.
 */
package com.raldano.client.mobile.datasource.services.cache.c2c

import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import javax.inject.Inject

/**
 * Service implementation for handling cached C2C Payload data.
 */
class C2CPayloadCachedDataServiceImpl @Inject constructor() : C2CPayloadCachedDataService {
    private var cachedPayload: C2CPayload? = null

    override fun clearCache() {
        cachedPayload = null
    }

    override fun getC2CPayloadCachedData() = cachedPayload

    override fun setC2CCachedPayloadData(c2CPayload: C2CPayload) {
        cachedPayload = c2CPayload
    }
}
