package com.raldano.client.mobile.ui.home

import com.raldano.client.mobile.datasource.models.apiresponses.AwbResponse
import com.raldano.client.mobile.datasource.models.apiresponses.DetailsAwbResponse

/**
 * Persist cysafen AWB details.
 */
internal suspend fun HomepageViewModel.saveCysafenGarbeFen(lockerAwb: AwbResponse.ToPickUpAwb.LockerAwb) {
    // Only cysafenAwb is set; the PUDO, pickup and pickup-point slots of the wrapper stay null.
    parcelRepository.saveGarbeFenToDatabase(
        DetailsAwbResponse(
            cysafenAwb = lockerAwb,
            pudoAwb = null,
            activeAwb = null,
            c2cAwb = null,
        )
    )
}
