/*
 * When the bottom sheet is resting at its partially expanded anchor, clears focus from the search
 * field and hides the soft keyboard.
 */
package com.raldano.client.mobile.ui.location

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.raldano.client.mobile.ui.location.sheet.AddressesMapBottomSheetAnchors

private suspend fun resetFocusWhenPartiallyExpanded(
    anchoredState: AnchoredDraggableState<AddressesMapBottomSheetAnchors>,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?
) {
    val partial = AddressesMapBottomSheetAnchors.PartiallyExpanded
    if (anchoredState.currentValue == partial) {
        // force = true clears focus even if the focused field would otherwise keep it. The
        // keyboard is hidden only when a controller exists.
        focusManager.clearFocus(true)

        if (keyboardController != null) {
            keyboardController.hide()
        }

    }
}
