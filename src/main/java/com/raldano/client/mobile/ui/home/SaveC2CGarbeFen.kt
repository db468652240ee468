package com.raldano.client.mobile.ui.home

import com.raldano.client.mobile.datasource.models.apiresponses.AwbC2CDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.DetailsAwbResponse

/**
 * Persists an [AwbC2CDetailsResponse] to the local database.
 *
 * Only the C2C-details slot of the [DetailsAwbResponse] is filled; the others are null.
 */
internal suspend fun HomepageViewModel.saveC2CGarbeFen(c2cDetailsResponse: AwbC2CDetailsResponse) {
    // Wrapped because saveGarbeFenToDatabase takes a DetailsAwbResponse, not the C2C-details
    // response itself.
    val detailsAwbResponse = DetailsAwbResponse(
        cysafenAwb = null,
        pudoAwb = null,
        activeAwb = null,
        c2cAwb = c2cDetailsResponse
    )
    parcelRepository.saveGarbeFenToDatabase(detailsAwbResponse)
}
