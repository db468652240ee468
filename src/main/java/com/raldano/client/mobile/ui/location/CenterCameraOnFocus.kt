package com.raldano.client.mobile.ui.location

import android.graphics.Point
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.raldano.client.mobile.ui.oohes.map.models.FocusedLocation

private suspend fun centerCameraOnFocus(
    googleMap: GoogleMap,
    currentState: LocationMapPickerUiState,
    mapViewDimensions: Point
) {
    // Only Address, Initialised and UserMarker re-zoom the camera, and MapFocusCallback runs
    // when the animation ends. Every other focus type leaves the camera untouched.
    when (currentState.mapFocusedLocation.type) {

        FocusedLocation.Type.Address,
        FocusedLocation.Type.Initialised,
        FocusedLocation.Type.UserMarker -> {
            // The centre of the visible bounds is kept, so this animation changes the zoom to 15
            // rather than the position.
            val currentTarget = googleMap.projection.visibleRegion.latLngBounds.center
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(currentTarget, 15f),
                MapFocusCallback(
                    map = googleMap,
                    point = mapViewDimensions,
                    uiState = currentState
                )
            )
        }

        else -> {}
    }
}
