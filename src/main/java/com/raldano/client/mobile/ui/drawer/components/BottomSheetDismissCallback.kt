/*
 * The class implements (DismissMethod) -> Unit itself, so it can be passed wherever a plain
 * dismissal lambda is expected while wrapping the caller's callback.
 */
package com.raldano.client.mobile.ui.drawer.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialog.DismissMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Hides the sheet first, then reports how it was dismissed.
@OptIn(ExperimentalMaterial3Api::class)
class BottomSheetDismissCallback(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: ((DismissMethod) -> Unit)
) : (DismissMethod) -> Unit {

    override fun invoke(dismissMethod: DismissMethod) {
        // invokeOnCompletion runs whether the hide job completes or is cancelled, so onDismiss is
        // still reported if hiding is interrupted.
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            onDismiss(dismissMethod)
        }
    }
}
