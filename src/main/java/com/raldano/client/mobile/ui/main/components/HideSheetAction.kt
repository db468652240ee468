package com.raldano.client.mobile.ui.main.components

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Hides the sheet, then calls onDismiss once the hiding job has completed.
internal class HideSheetAction(
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val scope: CoroutineScope,
) : () -> Unit {

    /**
     * invokeOnCompletion also runs when hide() is cancelled or throws, so onDismiss still fires.
     */
    override fun invoke() {
        scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
    }
}
