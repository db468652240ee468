package com.raldano.client.mobile.ui.easyboxesmap

import com.raldano.client.mobile.ui.easyboxesmap.model.MarkerInfo

// Listener for individual marker clicks on the map
internal class MarkerClickListener(
    private val fragment: EasyboxesMapFragment
) : (MarkerInfo) -> Unit {

    override fun invoke(markerData: MarkerInfo) {
        // selectMarker runs before isMarkerClicked becomes true, so keep this order if
        // selectMarker reads the flag.
        fragment.selectMarker(markerData)

        // Mark that a marker was clicked
        fragment.isMarkerClicked = true
    }
}
