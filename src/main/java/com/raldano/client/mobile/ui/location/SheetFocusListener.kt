/*
 * Focus callback that launches BottomSheetExpandAction on the sheet state in the given scope when
 * its target gains focus; losing focus does nothing.
 */
package com.raldano.client.mobile.ui.location

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.focus.FocusState
import com.raldano.client.mobile.ui.location.sheet.AddressesMapBottomSheetAnchors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetFocusListener(
    private val scope: CoroutineScope,
    private val anchoredState: AnchoredDraggableState<AddressesMapBottomSheetAnchors>,
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (state.isFocused) {
            // Launching keeps the focus callback from suspending.
            scope.launch { BottomSheetExpandAction(anchoredState)() }
        }
    }
}
