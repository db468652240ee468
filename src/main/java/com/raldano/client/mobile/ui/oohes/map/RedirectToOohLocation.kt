/*
 * Asks the pickup point repository to redirect to the chosen item, passing locationId through
 * unchanged and putting the item's id into the request field that matches its type.
 */
package com.raldano.client.mobile.ui.oohes.map

import com.raldano.client.mobile.datasource.models.apirequestbody.OohIdRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.enums.OohTypeResponse
import com.raldano.client.mobile.ui.oohes.OohItemModel

/**
 * Redirects the parcel with the given id to the given out-of-home location.
 */
internal suspend fun OohMapViewModel.redirectToOohLocation(
    locationId: Long,
    item: OohItemModel
) = pickupPointRepository.redirectToOohLocation(
    locationId,
    when (item.type) {
        // Only one id field is set for each request: pudoId here.
        OohTypeResponse.PUDO -> OohIdRequestBody(pudoId = item.id)
        // Lockers set lockerId instead.
        OohTypeResponse.CYSAFEN -> OohIdRequestBody(lockerId = item.id)
    }
)
