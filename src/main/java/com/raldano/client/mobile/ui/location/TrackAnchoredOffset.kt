/*
 * Keeps a float state equal to the sheet's offset, writing it once at once and then again on each
 * snapshot change until the caller's coroutine is cancelled.
 */
package com.raldano.client.mobile.ui.location

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.snapshotFlow
import com.raldano.client.mobile.ui.location.sheet.AddressesMapBottomSheetAnchors
import kotlinx.coroutines.flow.collectLatest

private suspend fun trackAnchoredOffset(
    anchoredState: AnchoredDraggableState<AddressesMapBottomSheetAnchors>,
    offsetState: MutableFloatState
) {

    // requireOffset throws while the sheet has no anchors, so this must run after the anchors are
    // set.
    offsetState.floatValue = anchoredState.requireOffset()
    val flow = snapshotFlow { anchoredState.requireOffset() }
    flow.collectLatest { value ->
        offsetState.floatValue = value
    }
}
