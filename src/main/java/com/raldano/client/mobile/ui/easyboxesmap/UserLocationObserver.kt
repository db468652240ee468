package com.raldano.client.mobile.ui.easyboxesmap

import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.easyboxesmap.model.MarkerInfo

// Observer for user location updates
internal class UserLocationObserver(
    private val fragment: EasyboxesMapFragment,
    private val model: EasyboxesMapViewModel
) : (LatLng) -> Unit {

    override fun invoke(value: LatLng) {
        val userLocation = MarkerInfo(
            iconResId = R.drawable.ic_marker_user_location,
            position = value,
            isUserMarker = true
        )
        // The user marker is kept out of clustering so it is drawn on its own.
        fragment.addExcludedFromClusteringMarkerOnMap(userLocation)
        fragment.closeCountySelectionDialogIfVisible()

        // Focus the user's location when no favorite locker is cached
        // and a camera focus is still pending
        if (!model.hasFavoriteLockerCached() && !fragment.hasCenteredOnUserLocation) {
            // The flag is set before animating, so a pending focus is used only once.
            fragment.hasCenteredOnUserLocation = true
            fragment.animateCameraFocus(value)
        }
    }
}
