package com.raldano.client.mobile.ui.oohes.map

import androidx.compose.runtime.MutableState

import com.raldano.client.mobile.ui.oohes.OohItemWithDistance

/**
 * Delivers a pending selection once, then clears the pending flag and the stored item.
 */
suspend fun applyPendingDistanceSelection(
    isDismissed: Boolean,
    isPending: MutableState<Boolean>,
    selectedDistance: MutableState<OohItemWithDistance?>,
    onDistanceSelected: (distance: OohItemWithDistance) -> Unit,
) {
    // While dismissed, the pending selection stays stored for a later call.
    if (isPending.value && !isDismissed) {
        // A pending flag with no stored item calls nothing, but is still cleared below.
        selectedDistance.value?.let { distance ->
            onDistanceSelected(distance)
        }
        isPending.value = false
        selectedDistance.value = null
    }
}
