/*
 * Callable that settles the sheet toward an anchor with a given velocity, usable as the
 * flingCallback of the nested scroll connection.
 */
package com.raldano.client.mobile.ui.oohes.map.custombottomsheet

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import com.raldano.client.mobile.ui.common.map.CustomBottomSheetAnchor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
internal class SettleTriggerLambda(
                    val scope : CoroutineScope,
                    val       state : AnchoredDraggableState<CustomBottomSheetAnchor>
): (Float) -> Unit {

    override fun invoke(velocity: Float) {
        // settle suspends, so it is launched in the scope and invoke returns immediately.
        scope.launch {
            state.settle(velocity)
        }
    }
}
