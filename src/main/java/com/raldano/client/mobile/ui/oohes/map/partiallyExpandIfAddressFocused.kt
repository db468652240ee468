/*
 * Raises the bottom sheet to its partially expanded anchor only when the map's focused location is
 * an address; for any other location type it returns at once and leaves the sheet where it is.
 */
package com.raldano.client.mobile.ui.oohes.map

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

import com.raldano.client.mobile.ui.common.map.CustomBottomSheetAnchor
import com.raldano.client.mobile.ui.oohes.map.models.FocusedLocation

@OptIn(ExperimentalFoundationApi::class)
suspend fun partiallyExpandIfAddressFocused(
    uiState: OohMapUiState,
    sheetState: AnchoredDraggableState<CustomBottomSheetAnchor>,
) {
    if (uiState.mapFocusedLocation.type == FocusedLocation.Type.Address) {
        sheetState.animateTo(
            targetValue = CustomBottomSheetAnchor.PartiallyExpanded,
        )
    }
}
