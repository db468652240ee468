/*
 * Tracks whether the device can supply a user position (GPS on, permission granted), which prompt
 * dialog is visible, and the last known coordinates, null until one is known.
 */
package com.raldano.client.mobile.ui.oohes.map.models

import com.google.android.gms.maps.model.LatLng

data class UserLocationStatus(
    val isGpsEnabled: Boolean,
    val isLocationPermissionGranted: Boolean,
    val isEnableGpsDialogVisible: Boolean,
    val isGoToPermissionsDialogVisible: Boolean,
    val location: LatLng?,
) {

    companion object {

        /**
         * Assumes the worst case until checked: GPS off, no permission, no dialog shown and no
         * location.
         */
        fun default(): UserLocationStatus =
            UserLocationStatus(
                isGpsEnabled = false,
                isLocationPermissionGranted = false,
                isEnableGpsDialogVisible = false,
                isGoToPermissionsDialogVisible = false,
                location = null,
            )

    }

}
