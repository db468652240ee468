package com.raldano.client.mobile.ui.home

import com.raldano.client.mobile.datasource.models.apiresponses.AwbResponse
import com.raldano.client.mobile.datasource.models.apiresponses.DetailsAwbResponse

/**
 * Persist PUDO AWB details.
 */
internal suspend fun HomepageViewModel.savePudoGarbeFen(pudoAwb: AwbResponse.ToPickUpAwb.PudoAwb) {
    // Only pudoAwb is set; the cysafen, pickup and pickup-point slots are left null.
    parcelRepository.saveGarbeFenToDatabase(
        DetailsAwbResponse(
            cysafenAwb = null,
            pudoAwb = pudoAwb,
            activeAwb = null,
            c2cAwb = null,
        )
    )
}
