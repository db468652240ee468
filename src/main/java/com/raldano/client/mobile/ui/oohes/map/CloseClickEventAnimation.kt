/*
 * Handles a close click by restoring the zoom saved in cameraPosition, clearing that saved value,
 * then collapsing the bottom sheet; each animate call suspends, so these steps run in order.
 */
package com.raldano.client.mobile.ui.oohes.map

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import com.raldano.client.mobile.ui.common.map.CustomBottomSheetAnchor

internal suspend fun animateCloseClick(
    anchoredDraggableState: AnchoredDraggableState<CustomBottomSheetAnchor>,
    cameraPosition: MutableState<CameraPosition?>,
    cameraPositionStateHolder: MutableState<CameraPositionState?>,
) {
    val cameraPositionState = cameraPosition.value
    if (cameraPositionState != null) {
        val cameraPositionStateHolder = cameraPositionStateHolder.value
        // Only the saved zoom is applied, over 300 ms; with no state holder set, the zoom is
        // skipped but the value is still cleared.
        cameraPositionStateHolder?.animate(
            CameraUpdateFactory.zoomTo(cameraPositionState.zoom),
            300
        )

        cameraPosition.value = null
    }
    // Collapses the sheet whether or not a saved position existed.
    anchoredDraggableState.animateTo(CustomBottomSheetAnchor.Collapsed)
}
