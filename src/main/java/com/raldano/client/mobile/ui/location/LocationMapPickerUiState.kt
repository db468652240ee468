/*
 * Immutable snapshot of the map picker screen, replaced through copy in every reducer of the view
 * model. Its fields cover the map focus, the search box with its suggestions, the address under
 * the pin with its loading flag, location permission, GPS and the user's position, and whether the
 * map has loaded.
 */
package com.raldano.client.mobile.ui.location

import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.LocationDetails
import com.raldano.client.mobile.ui.oohes.map.models.FocusedLocation

data class LocationMapPickerUiState(
    val mapFocusedLocation: FocusedLocation,

    val searchInput: String,
    val suggestions: List<LocationDetails>,
    val isSearchLoadingVisible: Boolean,

    val currentAddress: LocationDetails?,
    val isFetchingAddress: Boolean,

    val isLocationPermissionGranted: Boolean,
    val isGpsEnabled: Boolean,
    val userLatLng: LatLng?,

    val isMapLoaded: Boolean
) {
    companion object {
        /**
         * Starting state with an empty search and no address. Permission and GPS are both false
         * until onPermissionChecked or the change callbacks set them.
         */
        fun default(): LocationMapPickerUiState {
            return LocationMapPickerUiState(
                mapFocusedLocation = FocusedLocation.default(),

                searchInput = "",
                suggestions = emptyList(),
                isSearchLoadingVisible = false,

                currentAddress = null,
                isFetchingAddress = false,

                isLocationPermissionGranted = false,
                isGpsEnabled = false,
                userLatLng = null,

                isMapLoaded = false
            )
        }
    }
}
