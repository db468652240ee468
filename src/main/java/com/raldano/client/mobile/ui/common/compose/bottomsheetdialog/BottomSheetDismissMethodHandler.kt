/*
 * Wraps a coroutine scope and sheet state as a function of DismissMethod, so a caller passes one
 * value and gets both the hide animation and the dismiss callback.
 */
package com.raldano.client.mobile.ui.common.compose.bottomsheetdialog

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Hides the sheet, then reports how the dialog was dismissed.
@OptIn(ExperimentalMaterial3Api::class)
class BottomSheetDismissMethodHandler(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: (DismissMethod) -> Unit,
) : (DismissMethod) -> Unit {

    override fun invoke(dismissMethod: DismissMethod) {
        // invokeOnCompletion also fires when hide is cancelled or fails, so onDismiss still gets
        // the method if the animation is interrupted.
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion { onDismiss(dismissMethod) }
    }
}
