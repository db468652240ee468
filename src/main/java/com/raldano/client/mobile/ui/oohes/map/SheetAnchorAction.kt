/*
 * Bundles one of two sheet actions into a () -> Unit, chosen by which public constructor is used.
 * The scope-first form launches sheetAnchorExpandEvent with the callback. The callback-first form
 * runs the callback at once and then launches sheetAnchorHideEvent.
 */
package com.raldano.client.mobile.ui.oohes.map

import androidx.compose.foundation.gestures.AnchoredDraggableState
import com.raldano.client.mobile.ui.common.map.CustomBottomSheetAnchor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetAnchorAction private constructor(
    private val kind: Int,
    private val onAction: () -> Unit,
    private val scope: CoroutineScope,
    private val state: AnchoredDraggableState<CustomBottomSheetAnchor>,
) : () -> Unit {
    constructor(onAction: () -> Unit, scope: CoroutineScope, state: AnchoredDraggableState<CustomBottomSheetAnchor>) :
            this(1, onAction, scope, state)

    constructor(scope: CoroutineScope, state: AnchoredDraggableState<CustomBottomSheetAnchor>, onAction: () -> Unit) :
            this(0, onAction, scope, state)

    override fun invoke() {
        // Any kind other than 0 takes the hide path; only the private constructor can pass other
        // values.
        when (kind) {
            0 -> scope.launch { sheetAnchorExpandEvent(state, onAction) }
            else -> {
                onAction()
                scope.launch { sheetAnchorHideEvent(state) }
            }
        }
    }
}
