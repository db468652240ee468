/*
 * Keeps one in-memory list of C2C AWB services, which each set replaces wholesale and clearCache
 * empties.
 */
package com.raldano.client.mobile.datasource.services.cache.c2c

import com.raldano.client.mobile.datasource.models.apiresponses.C2CAwbService
import javax.inject.Inject

/**
 * Service implementation for handling cached C2C Awb Services data.
 */
class C2CAwbServicesCachedDataServiceImpl @Inject constructor() : C2CAwbServicesCachedDataService {
    private val cachedC2CAwbServices = arrayListOf<C2CAwbService>()

    override fun clearCache() = cachedC2CAwbServices.clear()

    /**
     * Returns the backing list itself, so a later set or clear also changes a list a caller
     * already holds.
     */
    override fun getCachedC2CAwbServicesData() = cachedC2CAwbServices

    override fun setCachedC2CAwbServicesData(logisticsService: List<C2CAwbService>) {
        cachedC2CAwbServices.clear()
        cachedC2CAwbServices.addAll(logisticsService)
    }
}
