/*
 * Serves locker data by wrapping each ApiService call in handleRequest, which takes the call and a
 * lambda that converts its response. Cache operations call the cached data service directly,
 * without suspending. Remote results are mapped by the mapper, passed through unchanged, or
 * dropped to Unit.
 */
package com.raldano.client.mobile.datasource.repositories.cysafen

import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.datasource.models.apirequestbody.LockerIdBody
import com.raldano.client.mobile.datasource.models.local.cysafen.CysafenCollection
import com.raldano.client.mobile.datasource.services.cache.CysafenCachedDataService
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest
import javax.inject.Inject

/**
 * Cache reads and writes go only to cysafenCachedDataService. Fetching lockers here never updates
 * that cache; callers must use setCachedLockers.
 */
class CysafenRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val cysafenRepositoryMapper: CysafenRepositoryMapper,
    private val cysafenCachedDataService: CysafenCachedDataService
) : CysafenRepository {

    override fun clearCachedLockers() = cysafenCachedDataService.clearCachedLocker()

    /**
     * The empty conversion lambda drops the response body, so callers learn only whether the
     * delete succeeded or failed.
     */
    override suspend fun deleteLocker(id: Int) = handleRequest(
        apiCall = { apiService.deleteLocker(id) },
        convertApiCall = { }
    )

    override fun getCachedLockers() = cysafenCachedDataService.getCachedLockers()

    /**
     * This is the only fetch that uses the mapper; the other fetches return the raw response.
     */
    override suspend fun getLockers() = handleRequest(
        apiCall = apiService::getLockers,
        convertApiCall = cysafenRepositoryMapper::mapLockerServerResponse
    )

    /**
     * The city id becomes one filter string, for example cityId=12. The perPage value of 10000
     * aims to fetch a whole city in one page.
     */
    override suspend fun getLockersByCityId(cityId: String) = handleRequest(
        apiCall = {
            apiService.getLockersByCityId(
                filter = "cityId=$cityId",
                details = false,
                perPage = 10000,
                language = "ro"
            )
        },
        convertApiCall = { it }
    )

    /**
     * The coordinates of each corner go into separate parameters, so passing the corners in
     * swapped order sends an inverted box.
     */
    override suspend fun getLockersInArea(neLatLng: LatLng, swLatLng: LatLng) = handleRequest(
        apiCall = {
            apiService.getLockersInArea(
                northEastLat = neLatLng.latitude,
                northEastLng = neLatLng.longitude,
                southWestLat = swLatLng.latitude,
                southWestLng = swLatLng.longitude,
                language = "ro"
            )
        },
        convertApiCall = { it }
    )

    override suspend fun redirectToLocker(id: Long, body: LockerIdBody) = handleRequest(
        apiCall = { apiService.redirectToLocker(id, body) },
        convertApiCall = { }
    )

    /**
     * The text is sent as the search parameter, not wrapped as a filter expression like the city
     * lookup.
     */
    override suspend fun searchLockersByFilter(filter: String) = handleRequest(
        apiCall = {
            apiService.getSuggestedLockers(search = filter, language = "ro")
        },
        convertApiCall = { it }
    )

    /**
     * This is the only method here that writes the cache.
     */
    override fun setCachedLockers(cysafenCollection: CysafenCollection) =
        cysafenCachedDataService.setCachedLockers(cysafenCollection)

    override suspend fun updateFavoriteLocker(body: LockerIdBody) = handleRequest(
        apiCall = { apiService.updateFavoriteLocker(body) },
        convertApiCall = { }
    )
}
