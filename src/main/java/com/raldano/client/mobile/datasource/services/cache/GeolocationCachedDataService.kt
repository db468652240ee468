/*
 * Declares a cities cache that can be read directly as a list or observed as a Flow of updates.
 */
package com.raldano.client.mobile.datasource.services.cache

import com.raldano.client.mobile.datasource.models.apiresponses.CityResponse
import kotlinx.coroutines.flow.Flow

interface GeolocationCachedDataService {
    fun getCachedCitiesList(): List<CityResponse>

    fun getCachedCitiesListFlow(): Flow<List<CityResponse>>

    fun setCachedCitiesList(cityList: List<CityResponse>)

    fun clearCachedCitiesList()
}
