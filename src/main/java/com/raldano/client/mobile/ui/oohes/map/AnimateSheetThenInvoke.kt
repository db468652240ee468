/*
 * Animates the bottom sheet to its partially expanded anchor, then runs a callback.
 */
package com.raldano.client.mobile.ui.oohes.map

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import com.raldano.client.mobile.ui.common.map.CustomBottomSheetAnchor

internal suspend fun animateSheetThenInvoke(
    anchoredDraggableState: AnchoredDraggableState<CustomBottomSheetAnchor>,
    onDone: () -> Unit,
) {
    anchoredDraggableState.animateTo(CustomBottomSheetAnchor.PartiallyExpanded)
    // Runs only after animateTo returns; if the animation is cancelled, its exception skips this
    // call.
    onDone()
}
