package com.raldano.client.mobile.datasource.services.cache

import com.raldano.client.mobile.datasource.models.apiresponses.LockerPluginResponse
import javax.inject.Inject

class LockersByCityCachedDataServiceImpl @Inject constructor(

) : LockersByCityCachedDataService {

    /**
     * Only one city is kept. setLockersByCityCacheData writes both fields together, so a new city
     * replaces the previous one and its lockers.
     */
    private var cachedCityId: String? = null
    private var lockersByCityCacheData: List<LockerPluginResponse>? = null

    override fun clearCache() {
        cachedCityId = null
        lockersByCityCacheData = null
    }

    override fun getCachedCityId() = cachedCityId

    override fun getLockersByCityCacheData(cityId: String?): List<LockerPluginResponse> {
        // checks if we have data cached and if the cityId requested by user
        // is the same as the cached city
        return if (cityId != null && cityId == cachedCityId) {
            lockersByCityCacheData ?: listOf()
        } else {
            listOf()
        }
    }

    override fun setLockersByCityCacheData(cityId: String, lockers: List<LockerPluginResponse>) {
        cachedCityId = cityId
        lockersByCityCacheData = lockers
    }
}
