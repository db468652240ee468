/*
 * Converts a fixed screen point to a map coordinate and asks the view model for its address.
 */
package com.raldano.client.mobile.ui.location

import android.graphics.Point
import androidx.compose.runtime.State
import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.CoroutineScope

internal class MapGuardedCameraAction(
    private val point: Point,
    private val viewModel: LocationMapPickerViewModel,
    private val guardState: State<Boolean>
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        map: GoogleMap
    ) {
        // A true guard skips the lookup entirely.
        if (guardState.value) return
        // Uses the projection current at call time, so results follow the camera.
        viewModel.getAddressOfGeoLocation(position = map.projection.fromScreenLocation(point))
    }
}
