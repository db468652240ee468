/*
 * Tracks the sheet offset between samples to tell whether it moved up or down; callers must call
 * refreshOffset before each getMovementDirection.
 */
package com.raldano.client.mobile.ui.oohes.map.custombottomsheet

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import com.raldano.client.mobile.ui.common.map.CustomBottomSheetAnchor

@OptIn(ExperimentalFoundationApi::class)
internal class CustomBottomSheetMonitor(
    private val bottomSheetState    : AnchoredDraggableState<CustomBottomSheetAnchor>
) {
    private var currentOffset   = bottomSheetState.requireOffset()
    private var previousOffset  = currentOffset

    fun getMovementDirection(): CustomBottomSheetMovementDirection =
        when {
            // previousOffset changes only when a move is reported; for example, offsets 100 then
            // 120 give Down, then None until refreshOffset reads a new value.
            currentOffset > previousOffset -> CustomBottomSheetMovementDirection.Down.also { previousOffset = currentOffset }
            currentOffset < previousOffset -> CustomBottomSheetMovementDirection.Up.also   { previousOffset = currentOffset }
            else                           -> CustomBottomSheetMovementDirection.None
        }

    fun refreshOffset() {
        currentOffset = bottomSheetState.requireOffset()
    }
}
