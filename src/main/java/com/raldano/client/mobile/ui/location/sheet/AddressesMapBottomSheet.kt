/*
 * Measures the space given to the sheet and passes its maximum height in pixels, with the starting
 * anchor and the content, to BottomSheetAnchoredDraggable.
 */
package com.raldano.client.mobile.ui.location.sheet

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable

@Composable
internal fun AddressesMapBottomSheet(
    initialAnchor: AddressesMapBottomSheetAnchors,
    content: @Composable (AnchoredDraggableState<AddressesMapBottomSheetAnchors>) -> Unit,
) {
    BoxWithConstraints {
        // Uses the incoming max height constraint, not the display height.
        val screenHeightPx = constraints.maxHeight.toFloat()
        BottomSheetAnchoredDraggable(
            screenHeightPx = screenHeightPx,
            initialValue = initialAnchor,
            content = content,
        )
    }
}
