/*
 * Persists an OOH return AWB by wrapping it alone in a DetailsAwbResponse and handing that wrapper
 * to the parcel repository.
 */
package com.raldano.client.mobile.ui.home

import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.DetailsAwbResponse

/**
 * Persist OOH return AWB details.
 */
internal suspend fun HomepageViewModel.saveOOHReturnGarbeFen(
    sameOOHReturnAwb: AwbActiveDetailsResponse,
) {
    // Only activeAwb is filled here; the cysafen, PUDO and c2c slots stay null.
    parcelRepository.saveGarbeFenToDatabase(
        DetailsAwbResponse(
            cysafenAwb = null,
            pudoAwb = null,
            activeAwb = sameOOHReturnAwb,
            c2cAwb = null,
        )
    )
}
