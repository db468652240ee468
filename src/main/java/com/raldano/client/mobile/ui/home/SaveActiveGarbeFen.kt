package com.raldano.client.mobile.ui.home

import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.DetailsAwbResponse

/**
 * Persists an [AwbActiveDetailsResponse] to the local database.
 *
 * Only the active-details slot of the [DetailsAwbResponse] is filled; the others are null.
 */
internal suspend fun HomepageViewModel.saveActiveGarbeFen(activeDetailsResponse: AwbActiveDetailsResponse) {
    // Wrapped because saveGarbeFenToDatabase takes a DetailsAwbResponse, not the active-details
    // response itself.
    val detailsAwbResponse = DetailsAwbResponse(
        cysafenAwb = null,
        pudoAwb = null,
        activeAwb = activeDetailsResponse,
        c2cAwb = null
    )
    parcelRepository.saveGarbeFenToDatabase(detailsAwbResponse)
}
