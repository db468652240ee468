/*
 * Settles the sheet to whichever anchor the drag state picks for the given velocity and current
 * position.
 */
package com.raldano.client.mobile.ui.location.sheet

import androidx.compose.foundation.gestures.AnchoredDraggableState

internal suspend fun settleToCollapse(
    anchoredState: AnchoredDraggableState<AddressesMapBottomSheetAnchors>,
    velocity: Float,
) {
    anchoredState.settle(velocity)
}
