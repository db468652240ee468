/*
 * Turns a fling velocity into a launched settle of the sheet, so a non-suspending velocity
 * callback can start the animation.
 */
package com.raldano.client.mobile.ui.location.sheet

import androidx.compose.foundation.gestures.AnchoredDraggableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetSettleListener(
    private val scope: CoroutineScope,
    private val anchoredState: AnchoredDraggableState<AddressesMapBottomSheetAnchors>,
) : (Float) -> Unit {
    override fun invoke(velocity: Float) {
        scope.launch {
            settleToCollapse(anchoredState, velocity)
        }
    }
}
