/*
 * Supplies county and city data for Romania-bound lookups: counties come from the API once through
 * getAndStoreCounties and are persisted through CountyDao, while cities and location centers are
 * fetched on every call through handleRequest. Names are ordered with sortByLanguageSpecificOrder
 * under the provider's locale, then sortService rebuilds the object list in that word order.
 * getCity reads counties from the local table, so it returns null until getAndStoreCounties has
 * stored them. The city list cache is passed straight through to GeolocationCachedDataService.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.database.main.dao.CountyDao
import com.raldano.client.mobile.datasource.models.apiresponses.CityResponse
import com.raldano.client.mobile.datasource.models.apiresponses.CountyResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LocationCenterResponse
import com.raldano.client.mobile.datasource.models.local.entities.County
import com.raldano.client.mobile.datasource.services.cache.GeolocationCachedDataService
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest
import com.raldano.client.mobile.tools.services.LanguageProviderService
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.tools.services.SortObjectsByWordsService
import com.raldano.client.mobile.tools.sortByLanguageSpecificOrder
import java.util.Locale
import javax.inject.Inject

class GeolocationRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val countyDao: CountyDao,
    private val cachedDataService: GeolocationCachedDataService,
    private val sortService: SortObjectsByWordsService,
    private val localeProvider: LocaleProviderService,
    private val languageProvider: LanguageProviderService
): GeolocationRepository {

    override suspend fun getCities(countyId: Int): Resource<List<CityResponse>> {
        return handleRequest({ apiService.getCities(countyId, null) },
            { responseData ->
                val listOfWords =
                    responseData.mapNotNull { it.name }.sortByLanguageSpecificOrder(localeProvider.locale)
                val items = sortService.sortObjects(
                    responseData,
                    listOfWords
                ) { cities, name -> cities.firstOrNull { it.name == name } }
                items
            })
    }

    override fun getCachedCitiesList(): List<CityResponse> {
        return cachedDataService.getCachedCitiesList()
    }

    override fun setCachedCitiesList(cityList: List<CityResponse>) {
        cachedDataService.setCachedCitiesList(cityList)
    }

    override fun clearCachedCitiesList() {
        cachedDataService.clearCachedCitiesList()
    }

    override suspend fun getAndStoreCounties(): Resource<List<CountyResponse>> {
        val res = handleRequest({
            // Uppercasing with Locale.ROOT keeps the code independent of the device locale.
            apiService.getCounties("RO".uppercase(Locale.ROOT))
        }, { data ->
            data
        })

        // Only a successful result is written locally; a failed request is returned unchanged and
        // leaves the stored counties as they were.
        if (res is Resource.Success) {
            val data = res.data
            storeCountyListLocally(data)
        }
        return res
    }

    override suspend fun getSortedCounties(): List<County> {
        val counties = countyDao.getAll()
        val listOfWords = counties.mapNotNull { it.name }.sortByLanguageSpecificOrder(localeProvider.locale)
        return sortService.sortObjects(counties, listOfWords) { list, name -> list.firstOrNull { it.name == name } }
    }

    override suspend fun getLocationCenter(
        county: String,
        city: String
    ): Resource<LocationCenterResponse> {
        return handleRequest({
            apiService.getLocationCenterCoordinates(
                county = county,
                locality = city,
                country = "RO"
            )
        }, { data ->
            data
        })
    }

    override suspend fun getCity(cityName: String, countyName: String): CityResponse? {
        // Returns null when the county is not stored, when the city request fails, or when no city
        // name matches exactly.
        val county = getCountyByName(countyName) ?: return null
        // This issues a fresh network request on every call; the city cache is not consulted.
        val response = getCities(county.countyId)

        if (response is Resource.Success) {
            val responseData = response.data
            // Matching is exact and case-sensitive on the name.
            return responseData.firstOrNull { cityResponse ->
                cityResponse.name == cityName
            }
        }
        return null
    }

    override suspend fun getCountyByName(name: String): County? {
        return countyDao.getCountyByName(name)
    }

    override suspend fun hasCountyListStoredLocally(): Boolean {
        return !countyDao.isEmpty()
    }

    // Stores every county except the excluded codes
    private suspend fun storeCountyListLocally(list: List<CountyResponse>) {
        val avoid = listOf("NA", "IN", "BG")
        // A county whose code is null is not in the list, so it is stored.
        list.forEach { countyDb ->
            if(!avoid.contains(countyDb.code)) {
                // Each county is inserted on its own as a one-element array, and only its id and
                // name are kept.
                countyDao.insertCounties(arrayOf(County(countyDb.id, countyDb.name)))
            }
        }
    }
}
