/*
 * Asks the Google Maps address repository to resolve a free-text query, passing the user location,
 * which may be null.
 */
package com.raldano.client.mobile.ui.oohes.map

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun OohMapViewModel.searchAddressResponse(
    syntax: Syntax<OohMapUiState, *>,
    addressQuery: String
): Any? {
    return googleMapAddressRepository.getGoogleMapAddress(
        addressQuery,
        syntax.state.userLocationStatus.location
    )
}
