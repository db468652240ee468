/*
 * Asks the pickup point repository to update the favorite state of one out-of-home item, putting
 * the item's id into the request field that matches its type.
 */
package com.raldano.client.mobile.ui.oohes.map

import com.raldano.client.mobile.datasource.models.apirequestbody.OohIdRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.enums.OohTypeResponse
import com.raldano.client.mobile.ui.oohes.OohItemModel

/**
 * Toggles the favorite flag of the given out-of-home location.
 */
internal suspend fun OohMapViewModel.fetchFavoriteUpdate(item: OohItemModel) =
    pickupPointRepository.updateFavoriteOohLocation(
        when (item.type) {
            // Lockers go by lockerId.
            OohTypeResponse.CYSAFEN -> OohIdRequestBody(lockerId = item.id)
            // PUDO points go by pudoId; the when has no else, so each type needs a branch.
            OohTypeResponse.PUDO -> OohIdRequestBody(pudoId = item.id)
        }
    )
