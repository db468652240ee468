/*
 * Drops focus and hides the soft keyboard unless the bottom sheet is settling toward its Expanded
 * anchor.
 */
package com.raldano.client.mobile.ui.location

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.raldano.client.mobile.ui.location.sheet.AddressesMapBottomSheetAnchors

internal class BottomSheetClearFocusAction(
    private val draggableState: AnchoredDraggableState<AddressesMapBottomSheetAnchors>,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
) {
    suspend fun invoke() {
        // targetValue is the anchor being settled toward, so a drag still headed to Expanded keeps
        // the keyboard up.
        if (draggableState.targetValue !=
            AddressesMapBottomSheetAnchors.Expanded
        ) {
            focusManager.clearFocus(true)
            keyboardController?.hide()
        }
    }
}
