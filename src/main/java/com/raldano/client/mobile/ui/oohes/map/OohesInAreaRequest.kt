/*
 * Fetches the pickup points inside the given map bounds from the view model's repository.
 */
package com.raldano.client.mobile.ui.oohes.map

import com.google.android.gms.maps.model.LatLngBounds

class OohesInAreaRequest(
    private val viewModel: OohMapViewModel,
    private val bounds: LatLngBounds
) {

    /**
     * The filter type is read when this is invoked, not when the request is built.
     */
    suspend operator fun invoke() =
        viewModel.pickupPointRepository.getOohLocationsInArea(
            bounds.northeast,
            bounds.southwest,
            viewModel.filterType
        )

}
