/*
 * Searches pickup points by awbNumberFilter and filterType, and falls back to an address search
 * when the result is empty.
 */
package com.raldano.client.mobile.ui.oohes.map

import com.raldano.client.mobile.datasource.Resource
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun OohMapViewModel.searchOohsByFilterJob(
    syntax: Syntax<OohMapUiState, *>,
    awbNumberFilter: String
) {
    when (
        val response = pickupPointRepository.searchOohLocationsByFilter(
            awbNumberFilter,
            filterType
        )
    ) {
        is Resource.Success -> {
            // If response is empty, try to search by address
            if (response.data.isEmpty()) {
                // The same filter text is reused as the address query.
                searchAddressByFilter(syntax, awbNumberFilter)
            } else {
                // Otherwise, handle the success response
                handleSuccessResponse(syntax, response.data, true)
            }
        }

        is Resource.Error -> {
            postError(syntax, response.data)
            // The screen is still marked initialised after the error is posted.
            syntax.reduce { SetScreenAsInitialisedReducer() }
        }
    }
}
