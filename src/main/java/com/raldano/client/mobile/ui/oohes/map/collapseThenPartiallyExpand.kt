/*
 * Plays a rise from the collapsed anchor to the partially expanded anchor, whatever anchor the
 * sheet held on entry.
 */
package com.raldano.client.mobile.ui.oohes.map

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.snapTo

import com.raldano.client.mobile.ui.common.map.CustomBottomSheetAnchor

@OptIn(ExperimentalFoundationApi::class)
suspend fun collapseThenPartiallyExpand(
    sheetState: AnchoredDraggableState<CustomBottomSheetAnchor>,
) {
    // Jump to collapsed without animation, then animate up to partially expanded
    sheetState.snapTo(CustomBottomSheetAnchor.Collapsed)
    // Suspends until the animation ends, so the caller resumes only once the sheet settles or the
    // coroutine is cancelled.
    sheetState.animateTo(CustomBottomSheetAnchor.PartiallyExpanded)
}
