package com.raldano.client.mobile.ui.easyboxesmap

import com.raldano.client.mobile.ui.easyboxesmap.model.MarkerInfo

// Listener for individual marker clicks on the map
internal class MarkerClickListener(
    private val fragment: EasyboxesMapFragment
) : (MarkerInfo) -> Unit {

    override fun invoke(markerData: MarkerInfo) {
        // selectLocker runs before isMarkerClicked becomes true, so keep this order if
        // selectLocker reads the flag.
        fragment.selectLocker(markerData)

        // Mark that a marker was clicked
        fragment.isMarkerClicked = true
    }
}
