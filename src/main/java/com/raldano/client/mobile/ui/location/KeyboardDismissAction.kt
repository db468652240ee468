/*
 * Bundles input dismissal into a no-argument function: it hides the soft keyboard if a controller
 * exists, drops focus, then launches a coroutine that settles the sheet with zero velocity.
 */
package com.raldano.client.mobile.ui.location

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.raldano.client.mobile.ui.location.sheet.AddressesMapBottomSheetAnchors
import com.raldano.client.mobile.ui.location.sheet.settleToCollapse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class KeyboardDismissAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val scope: CoroutineScope,
    private val anchoredState: AnchoredDraggableState<AddressesMapBottomSheetAnchors>,
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        focusManager.clearFocus()
        // Settling suspends while the sheet animates, so it runs in the given scope and invoke
        // returns at once.
        scope.launch {
            settleToCollapse(anchoredState, 0f)
        }
    }
}
