/*
 * Caches the cities list in a field and mirrors each set or clear into a replaying SharedFlow, so
 * direct reads and collectors see the same list.
 */
package com.raldano.client.mobile.datasource.services.cache

import com.raldano.client.mobile.datasource.models.apiresponses.CityResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class GeolocationCachedDataServiceImpl @Inject constructor() : GeolocationCachedDataService {
    private var cachedCitiesList: List<CityResponse>? = null
    /**
     * With replay = 1, a collector that subscribes after a set gets the latest list at once.
     */
    private val mutableCitiesListFlow = MutableSharedFlow<List<CityResponse>>(replay = 1)
    private val citiesListFlow = mutableCitiesListFlow

    override fun getCachedCitiesList() = cachedCitiesList ?: listOf()
    override fun getCachedCitiesListFlow(): Flow<List<CityResponse>> = citiesListFlow
    override fun setCachedCitiesList(cityList: List<CityResponse>) {
        cachedCitiesList = cityList
        mutableCitiesListFlow.tryEmit(cityList)
    }
    override fun clearCachedCitiesList() {
        // Clearing emits an empty list, so collectors see the same empty result that
        // getCachedCitiesList gives.
        cachedCitiesList = null
        mutableCitiesListFlow.tryEmit(listOf())
    }
}
