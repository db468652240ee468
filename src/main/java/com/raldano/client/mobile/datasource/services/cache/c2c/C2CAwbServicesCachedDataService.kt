package com.raldano.client.mobile.datasource.services.cache.c2c

import com.raldano.client.mobile.datasource.models.apiresponses.C2CAwbService

/**
 * Service interface for handling cached C2C (peer to peer) AWB Services data.
 */
interface C2CAwbServicesCachedDataService {

    /**
     * Clears the cached data in memory.
     */
    fun clearCache()

    /**
     * Retrieves the cached C2C AWB Services data.
     * This function returns a list of [C2CAwbService] objects if the data is available, or an empty list if no data is cached.
     *
     * @return A list of [C2CAwbService] objects representing the cached data, or an empty list if no data is available.
     */
    fun getCachedC2CAwbServicesData(): List<C2CAwbService>

    /**
     * Sets the cached C2C AWB Services data.
     * This function stores a list of [C2CAwbService] objects in memory for later retrieval.
     *
     * @param logisticsService A list of [C2CAwbService] objects to be cached.
     */
    fun setCachedC2CAwbServicesData(logisticsService: List<C2CAwbService>)
}
