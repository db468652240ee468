/*
 * Raises the bottom sheet to its partially expanded anchor only when the county and city picker is
 * hidden; otherwise the sheet stays put.
 */
package com.raldano.client.mobile.ui.oohes.map

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

import com.raldano.client.mobile.ui.common.map.CustomBottomSheetAnchor

@OptIn(ExperimentalFoundationApi::class)
suspend fun partiallyExpandIfCountyPickerHidden(
    uiState: OohMapUiState,
    sheetState: AnchoredDraggableState<CustomBottomSheetAnchor>,
) {
    // A null flag, if the type allows one, also skips the animation.
    if (uiState.isCountyAndCityPickerVisible == false) {
        sheetState.animateTo(
            targetValue = CustomBottomSheetAnchor.PartiallyExpanded,
        )
    }
}
