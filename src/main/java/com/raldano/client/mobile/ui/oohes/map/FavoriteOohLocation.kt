/*
 * Looks up the geolocation of favoriteOoh through the Orbit syntax.
 */
package com.raldano.client.mobile.ui.oohes.map

import com.google.android.gms.maps.model.LatLng
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun OohMapViewModel.favoriteOohLocation(syntax: Syntax<OohMapUiState, OohMapSideEffects>): LatLng? {
    // Returns null with no lookup when favoriteOoh is unset.
    val favoriteOoh = favoriteOoh ?: return null
    return syntax.getFavoriteOohGeolocation(favoriteOoh)
}
