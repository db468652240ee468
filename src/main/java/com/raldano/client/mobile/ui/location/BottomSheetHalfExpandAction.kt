/*
 * Animates the bottom sheet to the PartiallyExpanded anchor and suspends until the animation ends,
 * so callers run it inside a coroutine.
 */
package com.raldano.client.mobile.ui.location

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import com.raldano.client.mobile.ui.location.sheet.AddressesMapBottomSheetAnchors

internal class BottomSheetHalfExpandAction(
    private val draggableState: AnchoredDraggableState<AddressesMapBottomSheetAnchors>
) {
    suspend operator fun invoke() {
        draggableState.animateTo(targetValue = AddressesMapBottomSheetAnchors.PartiallyExpanded)
    }
}
