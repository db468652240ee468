package com.raldano.client.mobile.ui.c2c.common.countyandcitypicker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hides the picker's bottom sheet and runs [onHide] once hiding has completed.
 * [kind] tells which picker call site the action belongs to.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetHideAction(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onHide: () -> Unit,
    val kind: Int
) : () -> Unit {

    /**
     * Each branch hides the sheet first and calls onHide only from the job's completion handler.
     * The handler also fires if hiding is cancelled or fails, so onHide always runs.
     */
    override operator fun invoke() {
        when (kind) {
            0 -> scope.launch { sheetState.hide() }.invokeOnCompletion { onHide() }
            1 -> scope.launch { sheetState.hide() }.invokeOnCompletion { onHide() }
            2 -> scope.launch { sheetState.hide() }.invokeOnCompletion { onHide() }
            3 -> scope.launch { sheetState.hide() }.invokeOnCompletion { onHide() }
            4 -> scope.launch { sheetState.hide() }.invokeOnCompletion { onHide() }
            else -> scope.launch { sheetState.hide() }.invokeOnCompletion { onHide() }
        }
    }
}
