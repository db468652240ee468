/*
 * Defines the pick-up point data contract across three layers: suspend network calls returning
 * Resource-wrapped results, a non-suspend in-memory cache, and suspend database reads and writes
 * of a whole OohLocationsCollection. Network lookups can go by free-text filter, by city id or by
 * a map area, each narrowed by an OohFilterType. Favourite, delete and redirect actions return
 * Resource<Unit>, so they carry only an outcome and no data.
 */
package com.raldano.client.mobile.datasource.repositories.pickupawb

import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.OohIdRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.LockerPluginByCityResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LockerPluginResponse
import com.raldano.client.mobile.datasource.models.apiresponses.OohDetailsPluginResponse
import com.raldano.client.mobile.datasource.models.local.cysafen.OohLocationsCollection
import com.raldano.client.mobile.datasource.models.local.enums.OohFilterType

interface PickupPointRepository {
    suspend fun getOohLocations(): Resource<OohLocationsCollection>

    suspend fun searchOohLocationsByFilter(
        filter: String,
        oohFilterType: OohFilterType
    ): Resource<List<LockerPluginResponse>>

    suspend fun getOohLocationsByCityId(
        cityId: String,
        oohFilterType: OohFilterType
    ): Resource<LockerPluginByCityResponse>

    /**
     * The area is the rectangle spanned by its north-east and south-west corners.
     */
    suspend fun getOohLocationsInArea(
        neLatLng: LatLng,
        swLatLng: LatLng,
        oohFilterType: OohFilterType
    ): Resource<List<LockerPluginResponse>>

    suspend fun getOohLocationDetails(oohId: Int): Resource<OohDetailsPluginResponse>

    suspend fun updateFavoriteOohLocation(oohIdRequestBody: OohIdRequestBody): Resource<Unit>

    suspend fun deleteOohLocation(oohIdRequestBody: OohIdRequestBody): Resource<Unit>

    /**
     * The redirect needs both the awbId and the request body naming the target location.
     */
    suspend fun redirectToOohLocation(
        awbId: Long,
        oohIdRequestBody: OohIdRequestBody
    ): Resource<Unit>

    /**
     * The cache methods are not suspend functions, so they can be called outside a coroutine; the
     * nullable getters here and below leave callers to handle an empty cache or database.
     */
    fun getCachedOohLocations(): OohLocationsCollection?
    fun setCachedOohLocations(oohLocationsCollection: OohLocationsCollection)
    fun clearCachedOohLocations()
    suspend fun getOohLocationFromDatabase(): OohLocationsCollection?
    suspend fun deleteOohLocationFromDatabase()
    suspend fun saveOohLocationToDatabase(oohLocationsCollection: OohLocationsCollection)

}
