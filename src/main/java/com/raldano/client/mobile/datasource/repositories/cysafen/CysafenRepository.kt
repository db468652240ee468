/*
 * Declares the locker operations: lookups and changes are suspend functions whose results come
 * wrapped in Resource, while a CysafenCollection cache is set, read and cleared through plain
 * synchronous methods.
 */
package com.raldano.client.mobile.datasource.repositories.cysafen

import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.LockerIdBody
import com.raldano.client.mobile.datasource.models.apiresponses.LockerPluginByCityResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LockerPluginResponse
import com.raldano.client.mobile.datasource.models.local.cysafen.CysafenCollection

interface CysafenRepository {

    suspend fun getLockersByCityId(cityId: String): Resource<LockerPluginByCityResponse>

    suspend fun getLockers(): Resource<CysafenCollection>

    fun setCachedLockers(cysafenCollection: CysafenCollection)

    /**
     * The result is nullable, so callers must handle the case where no collection is cached.
     */
    fun getCachedLockers(): CysafenCollection?

    fun clearCachedLockers()

    suspend fun updateFavoriteLocker(lockerIdBody: LockerIdBody): Resource<Unit>

    /**
     * Success carries no data, so callers can only check the Resource outcome.
     */
    suspend fun redirectToLocker(awbId: Long, lockerIdBody: LockerIdBody): Resource<Unit>

    /**
     * The area is passed as two opposite corner points.
     */
    suspend fun getLockersInArea(
        neLatLng: LatLng,
        swLatLng: LatLng
    ): Resource<List<LockerPluginResponse>>

    suspend fun searchLockersByFilter(filter: String): Resource<List<LockerPluginResponse>>

    suspend fun deleteLocker(lockerId: Int): Resource<Unit>
}
