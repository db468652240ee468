/*
 * Serves pickup point (OOH location) data to the app from three sources: the remote API, a cache
 * service and a local database table. Each network method passes an API lambda and a conversion
 * lambda to handleRequest and gets back a Resource. The cache and database methods hand a whole
 * OohLocationsCollection to the matching service or DAO without going through handleRequest.
 * Callers choose the source and the order of reads and writes. This class does not sync the cache
 * with the database.
 */
package com.raldano.client.mobile.datasource.repositories.pickupawb

import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.database.destructive.dao.CysafenDao
import com.raldano.client.mobile.datasource.models.apirequestbody.OohIdRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.LockerPluginByCityResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LockerPluginResponse
import com.raldano.client.mobile.datasource.models.apiresponses.OohDetailsPluginResponse
import com.raldano.client.mobile.datasource.models.local.cysafen.OohLocationsCollection
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.CysafenCollectionEntity
import com.raldano.client.mobile.datasource.models.local.enums.OohFilterType
import com.raldano.client.mobile.datasource.services.cache.OohLocationsCachedDataService
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest
import javax.inject.Inject

/**
 * Receives its API client, mapper, cache service and DAO by injection, and keeps no state of its
 * own beyond them.
 */
class PickupPointRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val pickUpAwbRepositoryMapper: PickUpAwbRepositoryMapper,
    private val oohLocationsCachedDataService: OohLocationsCachedDataService,
    private val cysafenDao: CysafenDao
) : PickupPointRepository {
    override suspend fun getOohLocationDetails(id: Int): Resource<OohDetailsPluginResponse> {
        // The identity conversion leaves the API response as the payload, so the Resource type
        // matches what getOohLocationDetails on the service returns. The country is fixed to "RO"
        // here, as in the area, city and search calls.
        return handleRequest(
            apiCall = {
                apiService.getOohLocationDetails(
                    oohId = id,
                    country = "RO"
                )
            },
            convertApiCall = { it }
        )
    }

    /**
     * Unlike the other list calls, this one sends no country or filter type. It also runs the raw
     * locker response through the mapper to build the OohLocationsCollection that the cache and
     * database methods store.
     */
    override suspend fun getOohLocations(): Resource<OohLocationsCollection> {
        return handleRequest(
            apiCall = {
                apiService.getOohList()
            },
            convertApiCall = {
                pickUpAwbRepositoryMapper.mapLockerServerResponse(it)
            }
        )
    }

    override suspend fun getOohLocationsByCityId(
        cityId: String,
        oohFilterType: OohFilterType
    ): Resource<LockerPluginByCityResponse> {
        // The city id is sent as a preformatted query fragment, so "42" goes out as "cityId=42".
        // max is 10000 so that one request returns every location in the city, and isCourier is
        // always false here.
        return handleRequest(
            apiCall = {
                apiService.getOohLocationsByCityId(
                    cityId = "cityId=$cityId",
                    isCourier = false,
                    max = 10000,
                    country = "RO",
                    filterType = oohFilterType.intValue
                )
            },
            convertApiCall = { it }
        )
    }

    override suspend fun getOohLocationsInArea(
        neLatLng: LatLng,
        swLatLng: LatLng,
        oohFilterType: OohFilterType
    ): Resource<List<LockerPluginResponse>> {
        // The northeast and southwest corners are split into four coordinates that bound the area.
        // The filter type travels as its intValue.
        return handleRequest(
            apiCall = {
                apiService.getOohLocationsInArea(
                    neLatitude = neLatLng.latitude,
                    neLongitude = neLatLng.longitude,
                    swLatitude = swLatLng.latitude,
                    swLongitude = swLatLng.longitude,
                    country = "RO",
                    filterType = oohFilterType.intValue
                )
            },
            convertApiCall = { it }
        )
    }

    override suspend fun redirectToOohLocation(
        awbId: Long,
        oohIdRequestBody: OohIdRequestBody
    ): Resource<Unit> {
        // The response body is dropped and Unit is returned, so the Resource only reports success
        // or failure.
        return handleRequest(
            apiCall = {
                apiService.redirectToOoh(
                    awbId = awbId,
                    redirectToOohRequestBody = oohIdRequestBody
                )
            },
            convertApiCall = { Unit }
        )
    }

    override suspend fun searchOohLocationsByFilter(
        filter: String,
        oohFilterType: OohFilterType
    ): Resource<List<LockerPluginResponse>> {
        // The free-text filter goes to the server unchanged, so an empty string is sent as it is.
        return handleRequest(
            apiCall = {
                apiService.getSuggestedOohLocations(
                    filter = filter,
                    country = "RO",
                    filterType = oohFilterType.intValue
                )
            },
            convertApiCall = { it }
        )
    }

    /**
     * Returns null when the cache service holds no collection, and the database is not consulted
     * as a fallback.
     */
    override fun getCachedOohLocations(): OohLocationsCollection? {
        return oohLocationsCachedDataService.getCachedOohLocations()
    }

    override fun setCachedOohLocations(oohLocationsCollection: OohLocationsCollection) {
        oohLocationsCachedDataService.setCachedOohLocations(oohLocationsCollection)
    }

    override fun clearCachedOohLocations() {
        oohLocationsCachedDataService.clearCachedOohLocations()
    }

    /**
     * Wraps the whole collection in one CysafenCollectionEntity instead of writing one row per
     * location.
     */
    override suspend fun saveOohLocationToDatabase(oohLocationsCollection: OohLocationsCollection) {
        val entity = CysafenCollectionEntity(oohLocationsCollection = oohLocationsCollection)
        cysafenDao.insertCysafenCollectionEntity(entity)
    }

    /**
     * Takes no key, so it removes the stored collection as a whole rather than one location.
     */
    override suspend fun deleteOohLocationFromDatabase() {
        cysafenDao.deleteCysafenCollectionEntity()
    }

    override suspend fun updateFavoriteOohLocation(oohIdRequestBody: OohIdRequestBody): Resource<Unit> {
        return handleRequest(
            apiCall = {
                apiService.updateFavoriteLocker(idRequestBody = oohIdRequestBody)
            },
            convertApiCall = { Unit }
        )
    }

    override suspend fun deleteOohLocation(oohIdRequestBody: OohIdRequestBody): Resource<Unit> {
        return handleRequest(
            apiCall = {
                apiService.deleteOoh(idRequestBody = oohIdRequestBody)
            },
            convertApiCall = { Unit }
        )
    }

    /**
     * A safe call turns a missing entity into null, so callers must handle an empty database.
     */
    override suspend fun getOohLocationFromDatabase(): OohLocationsCollection? {
        return cysafenDao.getCysafenCollectionEntity()?.oohLocationsCollection
    }
}
