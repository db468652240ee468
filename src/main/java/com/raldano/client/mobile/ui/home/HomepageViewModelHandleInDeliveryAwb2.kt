package com.raldano.client.mobile.ui.home

import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.DetailsAwbResponse

/**
 * Persist in-delivery AWB details.
 */
internal suspend fun HomepageViewModel.saveInDeliveryGarbeFen(
    inDeliveryAwb: AwbActiveDetailsResponse,
) {
    // In-delivery AWBs go in the activeAwb slot, the same one OOH returns use; the others stay
    // null.
    parcelRepository.saveGarbeFenToDatabase(
        DetailsAwbResponse(
            cysafenAwb = null,
            pudoAwb = null,
            activeAwb = inDeliveryAwb,
            c2cAwb = null,
        )
    )
}
