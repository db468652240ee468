/*
 * Turns a lockers-and-pick-up-points server response into an OohLocationsCollection of four lists,
 * splitting lockers and pick-up points each into favourite and normal entries. The single method
 * walks response.lockers, then response.pudos, builds one OohLocationDetails per entry and sends
 * it to a list according to the state it was just given. Response order is kept inside each list.
 * For example, two lockers, the first favourite, and no pick-up points give one favourite locker,
 * one normal locker and two empty pick-up lists. The class holds no state, so calls do not affect
 * each other.
 */
package com.raldano.client.mobile.datasource.repositories.pickupawb

import com.raldano.client.mobile.datasource.models.apiresponses.LockersAndPudoResponse
import com.raldano.client.mobile.datasource.models.apiresponses.enums.OohTypeResponse
import com.raldano.client.mobile.datasource.models.local.OohLocationDetails
import com.raldano.client.mobile.datasource.models.local.OohLocationState
import com.raldano.client.mobile.datasource.models.local.cysafen.OohLocationsCollection
import com.raldano.client.mobile.tools.getIntValue
import javax.inject.Inject

class PickUpAwbRepositoryMapper @Inject constructor() {

    fun mapLockerServerResponse(response: LockersAndPudoResponse): OohLocationsCollection {

        // Despite its name, this list receives the favourite lockers; lockersToShow receives all
        // the others.
        val lockers: MutableList<OohLocationDetails> = arrayListOf()
        val lockersToShow: MutableList<OohLocationDetails> = arrayListOf()

        // For lockers, a null referencePoint or address becomes an empty string, and
        // supportedPayment uses the same getIntValue(true) comparison as the favourite check.
        response.lockers.forEach {
            // Favourite only when isFavourite equals getIntValue(true). Any other value,
            // including an unexpected one, maps to NORMAL.
            val oohLocationDetails = OohLocationDetails(
                id = it.lockerId,
                name = it.referencePoint.orEmpty(),
                address = it.address.orEmpty(),
                type = OohTypeResponse.CYSAFEN,
                state = if (it.isFavourite == getIntValue(true)) OohLocationState.FAVORITE else OohLocationState.NORMAL,
                supportedPayment = it.supportedPayment == getIntValue(true)
            )

            // Routing reads the state set just above, so the favourite rule lives in one place per
            // loop.
            if (oohLocationDetails.state == OohLocationState.FAVORITE)
                lockers.add(oohLocationDetails)
            else
                lockersToShow.add(oohLocationDetails)
        }

        // As with lockers, pudo collects the favourites and pudoToShow collects the rest.
        val pudo: MutableList<OohLocationDetails> = arrayListOf()
        val pudoToShow: MutableList<OohLocationDetails> = arrayListOf()

        response.pudos.forEach {
            // Unlike lockers, pick-up point name and address are copied without an empty-string
            // fallback, and every pick-up point is marked as supporting payment.
            val oohLocationDetails = OohLocationDetails(
                id = it.pudoId,
                name = it.referencePoint,
                address = it.address,
                type = OohTypeResponse.PUDO,
                state = if (it.isFavourite == getIntValue(true)) OohLocationState.FAVORITE else OohLocationState.NORMAL,
                supportedPayment = true
            )

            if (oohLocationDetails.state == OohLocationState.FAVORITE)
                pudo.add(oohLocationDetails)
            else
                pudoToShow.add(oohLocationDetails)
        }

        // The favourite lists fill favoriteLockers and favoritePudos; the ToShow lists fill the
        // normal fields.
        return OohLocationsCollection(
            favoriteLockers = lockers,
            normalLockers = lockersToShow,
            favoritePudos = pudo,
            normalPudos = pudoToShow
        )
    }

}
