package com.raldano.client.mobile.ui.deliveryoptions

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Hides the sheet and calls [onHidden] once the hide job completes. */
class HideSheetAction(
    val sheetState: SheetState,
    val onHidden: () -> Unit,
    val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        // invokeOnCompletion also fires on cancellation or failure, so onHidden runs even if
        // hide() never finishes.
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            onHidden()
        }
    }
}
