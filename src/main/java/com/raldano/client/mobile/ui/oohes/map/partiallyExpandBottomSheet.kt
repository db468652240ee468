/*
 * Animates the bottom sheet to its partially expanded anchor and suspends until it settles; unlike
 * collapseThenPartiallyExpand, it starts from whatever anchor the sheet currently holds.
 */
package com.raldano.client.mobile.ui.oohes.map

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

import com.raldano.client.mobile.ui.common.map.CustomBottomSheetAnchor

@OptIn(ExperimentalFoundationApi::class)
suspend fun partiallyExpandBottomSheet(
    sheetState: AnchoredDraggableState<CustomBottomSheetAnchor>,
) {
    sheetState.animateTo(CustomBottomSheetAnchor.PartiallyExpanded)
}
