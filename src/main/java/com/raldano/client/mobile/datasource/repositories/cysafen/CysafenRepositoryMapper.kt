/*
 * Turns a list of locker server responses into a CysafenCollection. Each response first becomes a
 * Locker, with a null reference point or address replaced by an empty string. The Lockers are then
 * split by type into the first two lists, keeping the response order within each. The third list
 * is always empty.
 */
package com.raldano.client.mobile.datasource.repositories.cysafen

import com.raldano.client.mobile.datasource.models.apiresponses.LockerResponse
import com.raldano.client.mobile.datasource.models.local.Locker
import com.raldano.client.mobile.datasource.models.local.LockerType
import com.raldano.client.mobile.datasource.models.local.cysafen.CysafenCollection
import javax.inject.Inject

class CysafenRepositoryMapper @Inject constructor(){

    fun mapLockerServerResponse(response: List<LockerResponse>) : CysafenCollection {

        return response.map {
            Locker(
                id = it.lockerId,
                name = it.referencePoint.orEmpty(),
                address = it.address.orEmpty(),
                type = if (it.isFavourite == 1) LockerType.FAVORITE else LockerType.NORMAL ,
                supportedPayment = it.supportedPayment == 1
            )
        }.let {
            val favoriteLockerList = mutableListOf<Locker>()
            val otherFavoriteList = mutableListOf<Locker>()

            it.forEach { locker ->
                if(locker.type == LockerType.FAVORITE) {
                    favoriteLockerList.add(locker)
                } else {
                    otherFavoriteList.add(locker)
                }
            }

            // Favourites go first, all other lockers second, and the third argument is an empty
            // list.
            return@let CysafenCollection(favoriteLockerList, otherFavoriteList, emptyList())
        }
    }
}
