/*
 * Wraps the close-sheet behaviour in a reusable () -> Unit, so Compose can remember one instance.
 * Invoking it launches onCloseClickEvent with the drag, focus and dismissal states, then calls
 * onClose.
 */
package com.raldano.client.mobile.ui.oohes.map

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableState
import com.raldano.client.mobile.ui.common.map.CustomBottomSheetAnchor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CloseSheetAction(
    private val scope: CoroutineScope,
    private val onClose: () -> Unit,
    private val targetState: AnchoredDraggableState<CustomBottomSheetAnchor>,
    private val focusState: MutableState<Boolean>,
    private val dismissalState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // launch returns without waiting, so onClose runs before the sheet event has finished.
        scope.launch { onCloseClickEvent(targetState, focusState, dismissalState) }
        onClose()
    }
}
