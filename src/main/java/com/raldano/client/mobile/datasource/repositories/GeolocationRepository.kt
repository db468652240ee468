/*
 * Declares the location lookups: counties and cities fetched as Resource results, lookups by name
 * with nullable results, a sorted county list, and a city list that callers set, read and clear.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.CityResponse
import com.raldano.client.mobile.datasource.models.apiresponses.CountyResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LocationCenterResponse
import com.raldano.client.mobile.datasource.models.local.entities.County

interface GeolocationRepository {
    /**
     * Returns a plain Boolean rather than a Resource, so callers can decide whether
     * getAndStoreCounties needs to run.
     */
    suspend fun hasCountyListStoredLocally(): Boolean
    suspend fun getAndStoreCounties(): Resource<List<CountyResponse>>
    suspend fun getCities(countyId: Int): Resource<List<CityResponse>>
    suspend fun getCity(cityName: String, countyName: String): CityResponse?
    suspend fun getCountyByName(name: String): County?
    suspend fun getSortedCounties(): List<County>
    /**
     * These three are not suspend functions, so they can be called outside a coroutine.
     */
    fun getCachedCitiesList(): List<CityResponse>
    fun setCachedCitiesList(cityList: List<CityResponse>)
    fun clearCachedCitiesList()
    suspend fun getLocationCenter(
        county: String,
        city: String
    ): Resource<LocationCenterResponse>
}
