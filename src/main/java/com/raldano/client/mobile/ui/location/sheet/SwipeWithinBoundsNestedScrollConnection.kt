/*
 * Nested scroll connection that lets the sheet take scroll and fling deltas before or after the
 * inner scrollable. It moves the sheet with dispatchRawDelta and hands velocities to
 * velocityConsumer for settling.
 */
package com.raldano.client.mobile.ui.location.sheet

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

internal class SwipeWithinBoundsNestedScrollConnection(
    private val anchoredState: AnchoredDraggableState<AddressesMapBottomSheetAnchors>,
    private val velocityConsumer: (Float) -> Unit,
) : NestedScrollConnection {

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Whatever velocity the child left is given to the consumer and reported as fully used, so
        // no parent receives it.
        velocityConsumer(available.y)
        return available
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (source == NestedScrollSource.UserInput) {
            Offset(0f, anchoredState.dispatchRawDelta(available.y))
        } else {
            Offset.Zero
        }

    // An upward fling is taken by the sheet only while it is not yet at its top anchor.
    override suspend fun onPreFling(available: Velocity): Velocity {
        val upward = available.y
        // requireOffset throws if the sheet's anchors have not been set yet.
        val offset = anchoredState.requireOffset()
        val topOffset = anchoredState.anchors.minPosition()
        // y is negative for upward motion; for example, an offset of 300 above a top of 0 with y
        // at -1200 is consumed.
        val shouldPreConsume = upward < 0 && offset > topOffset
        return if (shouldPreConsume) {
            velocityConsumer(upward)
            available
        } else {
            Velocity.Zero
        }
    }

    // When expanded, only upward user drags move the sheet; when partially expanded, every drag does.
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val deltaY = available.y
        val consumedDelta = when (anchoredState.currentValue) {
            AddressesMapBottomSheetAnchors.Expanded ->
                if (deltaY < 0f && source == NestedScrollSource.UserInput) {
                    anchoredState.dispatchRawDelta(deltaY)
                } else {
                    0f
                }
            // Here every delta, fling-driven ones included, goes to the sheet first, and the child
            // gets only the remainder.
            AddressesMapBottomSheetAnchors.PartiallyExpanded ->
                anchoredState.dispatchRawDelta(deltaY)
        }
        return Offset(0f, consumedDelta)
    }
}
