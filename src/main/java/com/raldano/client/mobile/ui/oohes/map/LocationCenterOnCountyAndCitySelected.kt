/*
 * Looks up the center point for a chosen county and city on the IO dispatcher. On success it
 * reduces state with the result, and on error it shows a no-pickup-points snackbar, with loading
 * shown throughout.
 */
package com.raldano.client.mobile.ui.oohes.map

import app.dradavo.ResourceReducer
import com.raldano.client.mobile.datasource.Resource
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax

class LocationCenterOnCountyAndCitySelected(
    private val viewModel: OohMapViewModel,
    private val county: String,
    private val city: String
) {

    suspend operator fun invoke(syntax: Syntax<OohMapUiState, OohMapSideEffects>) {
        viewModel.postLoading(syntax, true)
        withContext(viewModel.ioDispatcher) {
            when (val result =
                viewModel.geolocationRepository.getLocationCenter(county, city)) {
                is Resource.Success -> syntax.reduce(ResourceReducer(result, 2))
                is Resource.Error -> syntax.postSideEffect(OohMapSideEffects.ShowNoPickupPointsInAreaSnackbar)
            }
        }
        // This runs after both result branches, so loading is cleared whether the lookup succeeded
        // or failed.
        viewModel.postLoading(syntax, false)
    }


}
