/*
 * Moves the camera to a non-null target; on null, falls back to a location path or manual county
 * selection.
 */
package com.raldano.client.mobile.ui.easyboxesmap

import com.google.android.gms.maps.model.LatLng

// Observer for camera target position changes
internal class CameraTargetObserver(
    private val fragment: EasyboxesMapFragment,
    private val model: EasyboxesMapViewModel
) : (LatLng?) -> Unit {

    override fun invoke(target: LatLng?) {
        if (target != null) {
            fragment.animateCameraFocus(target)
        } else {
            // Only a stored true counts; false or an unset null value both lead to county
            // selection.
            if (model.isAccessLocationPermissionGranted.value == true) {
                fragment.checkPlayServices()
            } else {
                fragment.viewModel.navigateToCountySelectionDialog()
            }
        }
    }
}
