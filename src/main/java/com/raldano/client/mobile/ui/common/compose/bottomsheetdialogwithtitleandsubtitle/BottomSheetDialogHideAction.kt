/*
 * Packages the hide animation and a follow-up callback as a plain no-argument function, so it can
 * be passed to any click handler.
 */
package com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Hides the sheet, then runs the callback once hiding has completed.
@OptIn(ExperimentalMaterial3Api::class)
class BottomSheetDialogHideAction(
    private val sheetState: SheetState,
    private val onHide: () -> Unit,
    private val scope: CoroutineScope,
) : () -> Unit {
    override operator fun invoke() {
        // The completion handler also runs if hiding is cancelled or fails, so onHide is not
        // skipped.
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion { onHide() }
    }
}
