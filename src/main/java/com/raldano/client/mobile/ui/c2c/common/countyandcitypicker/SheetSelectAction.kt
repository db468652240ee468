package com.raldano.client.mobile.ui.c2c.common.countyandcitypicker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hides the picker's bottom sheet and passes the chosen name and id to [onSelect]
 * once hiding has completed. Kind 0 is the city picker, any other the county picker.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetSelectAction(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onSelect: (String, Int) -> Unit,
    val kind: Int
) : (String, Int) -> Unit {

    /**
     * The name and id are captured for the completion handler. onSelect therefore runs only after
     * the sheet has finished hiding, and also when hiding is cancelled.
     */
    override operator fun invoke(name: String, id: Int) {
        when (kind) {
            0 -> scope.launch { sheetState.hide() }.invokeOnCompletion { onSelect(name, id) }
            else -> scope.launch { sheetState.hide() }.invokeOnCompletion { onSelect(name, id) }
        }
    }
}
