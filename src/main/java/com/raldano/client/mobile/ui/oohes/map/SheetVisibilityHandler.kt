/*
 * Adapts list visibility changes into a (Boolean) -> Unit: true launches oohListVisibilityEvent on
 * the scope, and false is ignored.
 */
package com.raldano.client.mobile.ui.oohes.map

import androidx.compose.foundation.gestures.AnchoredDraggableState
import com.raldano.client.mobile.ui.common.map.CustomBottomSheetAnchor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetVisibilityHandler(
    private val scope: CoroutineScope,
    private val state: AnchoredDraggableState<CustomBottomSheetAnchor>,
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) scope.launch { oohListVisibilityEvent(state) }
    }
}
