/*
 * A map coordinate with a visibility flag; default() is a hidden marker at 0,0.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details.map

import com.google.android.gms.maps.model.LatLng

data class LiveTrackingMarkerPosition(
    val position: LatLng,
    val isVisible: Boolean
) {
    companion object {
        fun default() = LiveTrackingMarkerPosition(LatLng(0.0, 0.0), isVisible = false)
    }
}
