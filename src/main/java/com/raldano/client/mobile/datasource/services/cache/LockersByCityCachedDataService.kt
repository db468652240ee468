package com.raldano.client.mobile.datasource.services.cache

import com.raldano.client.mobile.datasource.models.apiresponses.LockerPluginResponse

/**
 * Holds lockers for a single city. A lookup for any other city, or for a null city, yields an
 * empty list rather than null.
 */
interface LockersByCityCachedDataService {

    /**
     * Clearing cache by setting cachedCityId and lockersByCityCacheData to null
     */
    fun clearCache()

    /**
     * Get the cached value for cached cityId
     *
     * @return String corresponding to cachedCityId
     */
    fun getCachedCityId(): String?

    /**
     * Get a list of LockerPluginResponse for the given cityId
     * If the cachedCityId and lockersByCityCacheData are null return empty list.
     * If the cityId parameter is null or it is different from the cachedCityId
     * return an empty list.
     *
     * @param cityId
     * @return cachedLockerPlugins a list of LockerPluginResponse
     */
    fun getLockersByCityCacheData(cityId: String?): List<LockerPluginResponse>

    /**
     * Setting the cached value of lockers (adding lockers to cache for cityId)
     */
    fun setLockersByCityCacheData(cityId: String, lockers: List<LockerPluginResponse>)
}
