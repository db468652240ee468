/*
 * Invoking it runs onClose synchronously, then hides the sheet in a coroutine launched on scope.
 */
package com.raldano.client.mobile.ui.common.customsnackbar

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SnackbarDismissAction(
    private val sheetState: SheetState,
    private val onClose: () -> Unit,
    private val scope: CoroutineScope,
) : () -> Job {
    override fun invoke(): Job {
        onClose()
        // hide() suspends; the returned job lets callers await or cancel it.
        return scope.launch { sheetState.hide() }
    }
}
