/*
 * Picks the bottom sheet's target anchor from the map UI state and animates the sheet there.
 */
package com.raldano.client.mobile.ui.oohes.map

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import com.raldano.client.mobile.ui.common.map.CustomBottomSheetAnchor

internal suspend fun animateBottomSheetAnchor(
    state: OohMapUiState,
    anchoredDraggableState: AnchoredDraggableState<CustomBottomSheetAnchor>,
) {
    // Only the dialog flag decides the target: true collapses the sheet, false moves it to
    // partially expanded.
    if (state.isRedirectToOohConfirmationDialogVisible) {
        anchoredDraggableState.animateTo(CustomBottomSheetAnchor.Collapsed)
    } else {
        anchoredDraggableState.animateTo(CustomBottomSheetAnchor.PartiallyExpanded)
    }
}
