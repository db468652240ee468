/*
 * After a camera move ends, shifts the camera so the focused location appears under the given
 * screen point rather than the map centre.
 */
package com.raldano.client.mobile.ui.location

import android.graphics.Point
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

internal class MapFocusCallback(
    private val map: GoogleMap,
    private val point: Point,
    private val uiState: LocationMapPickerUiState
) : GoogleMap.CancelableCallback {
    override fun onCancel() {
    }

    override fun onFinish() {
        val centerMarkerLatLng =
            map.projection.fromScreenLocation(point)
        val cameraPositionLatLng = map.cameraPosition.target
        // Example: target latitude 10.0 and point latitude 9.9 give diffLat 0.1.
        val diffLat =
            cameraPositionLatLng.latitude - centerMarkerLatLng.latitude
        val diffLng =
            cameraPositionLatLng.longitude - centerMarkerLatLng.longitude
        // Focused latitude 20.0 then becomes target 20.1, putting 20.0 under the point at the same
        // zoom.
        map.animateCamera(
            CameraUpdateFactory.newLatLng(
                LatLng(
                    uiState.mapFocusedLocation.latLng.latitude +
                            diffLat,
                    uiState.mapFocusedLocation.latLng.longitude + diffLng
                )
            )
        )
    }
}
