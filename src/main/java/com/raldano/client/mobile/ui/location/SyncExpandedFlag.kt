/*
 * Mirrors the sheet's anchor into a Boolean state that is true only at Expanded and false for
 * every other anchor.
 */
package com.raldano.client.mobile.ui.location

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableState
import com.raldano.client.mobile.ui.location.sheet.AddressesMapBottomSheetAnchors

private suspend fun syncExpandedFlag(
    anchoredState: AnchoredDraggableState<AddressesMapBottomSheetAnchors>,
    expandedState: MutableState<Boolean>
) {
    // settledValue ignores a drag in progress, so the flag changes only after the sheet comes to
    // rest.
    val settled = anchoredState.settledValue
    val expandedAnchor = AddressesMapBottomSheetAnchors.Expanded
    val isExpanded = settled == expandedAnchor
    expandedState.value = isExpanded
}
