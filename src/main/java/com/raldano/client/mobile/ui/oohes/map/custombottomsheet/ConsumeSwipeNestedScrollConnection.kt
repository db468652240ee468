/*
 * Moves the bottom sheet with the vertical scroll and fling deltas that a nested child scrollable
 * reports, so that dragging inside the content drags the sheet. Before the child scrolls, a
 * collapsed or partially expanded sheet takes the delta, and an expanded sheet takes only negative
 * user deltas. After the child scrolls, any leftover user delta goes to the sheet. Flings are
 * handed to flingCallback, which is expected to settle the sheet.
 */
package com.raldano.client.mobile.ui.oohes.map.custombottomsheet

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import com.raldano.client.mobile.ui.common.map.CustomBottomSheetAnchor

@OptIn(ExperimentalFoundationApi::class)
internal class ConsumeSwipeNestedScrollConnection(
    private val state   : AnchoredDraggableState<CustomBottomSheetAnchor>,
    private val flingCallback: (Float) -> Unit
): NestedScrollConnection {

    private fun Float.offsetFromY() =
        Offset(x = 0f, y = this)

    override fun onPreScroll(
        available : Offset,
        source    : NestedScrollSource,
    ): Offset = available.y.run {
        // dispatchRawDelta returns how much delta the sheet actually absorbed, so only that part
        // is reported as consumed and the rest reaches the child.
        when (state.currentValue) {
            CustomBottomSheetAnchor.Collapsed,
            CustomBottomSheetAnchor.PartiallyExpanded -> state.dispatchRawDelta(delta = this).offsetFromY()
            // When expanded, programmatic scrolls and positive deltas pass straight to the child
            // content.
            CustomBottomSheetAnchor.Expanded          -> if(this < 0 && source == NestedScrollSource.UserInput) state.dispatchRawDelta(this).offsetFromY() else Offset.Zero
        }
    }

    override fun onPostScroll(
        consumed    : Offset,
        available   : Offset,
        source      : NestedScrollSource,
    ): Offset =
        if(source == NestedScrollSource.UserInput) {
            // Covers delta the child could not use, for example reaching its top edge, so the
            // sheet keeps following the finger.
            available.y.let {
                state.dispatchRawDelta(delta = it).offsetFromY()
            }

        } else {
            Offset.Zero
        }

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        // Any leftover fling velocity settles the sheet, and all of it is reported as consumed.
        flingCallback(available.y)
        return available
    }

    /**
     * A negative fling while the sheet is above its lowest anchor position is claimed whole, so
     * the child never flings; otherwise zero is consumed and the child flings first.
     */
    override suspend fun onPreFling(available: Velocity): Velocity =
        if(available.y < 0 && state.requireOffset() > state.anchors.minPosition()) {
            flingCallback(available.y)
            available
        } else {
            Velocity.Zero
        }
}
