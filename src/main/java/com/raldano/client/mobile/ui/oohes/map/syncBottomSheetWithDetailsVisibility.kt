package com.raldano.client.mobile.ui.oohes.map

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.MutableState

import com.raldano.client.mobile.ui.common.map.CustomBottomSheetAnchor

/**
 * Collapses the sheet while the details sheet is visible, remembering the previous anchor,
 * and restores that anchor once the details sheet is hidden.
 */
@OptIn(ExperimentalFoundationApi::class)
suspend fun syncBottomSheetWithDetailsVisibility(
    uiState: OohMapUiState,
    sheetState: AnchoredDraggableState<CustomBottomSheetAnchor>,
    anchorState: MutableState<CustomBottomSheetAnchor>,
) {
    if (uiState.isOohDetailsBottomSheetVisible) {
        // Saved before animating because animateTo changes currentValue; reading it afterwards
        // would store Collapsed.
        anchorState.value = sheetState.currentValue
        sheetState.animateTo(
            targetValue = CustomBottomSheetAnchor.Collapsed
        )
    } else {
        // Restores the saved anchor, or anchorState's initial value if the details sheet was never
        // shown.
        sheetState.animateTo(
            anchorState.value
        )
    }
}
