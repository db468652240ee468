package com.raldano.client.mobile.ui.settings.bottomsheetdialogwithbuttonicons

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetDismissHandler(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: (DismissMethod) -> Unit,
) : (DismissMethod) -> Unit {

    // Hides the sheet first and reports the dismissal once hiding has finished
    override fun invoke(dismissMethod: DismissMethod) {
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            onDismiss(dismissMethod)
        }
    }
}
