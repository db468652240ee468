package com.raldano.client.mobile.ui.oohes.map

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Clears focus and hides the keyboard when [shouldClearFocus] is true.
 */
suspend fun clearFocusAndHideKeyboard(
    shouldClearFocus: Boolean,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
) {
    // Focus is always cleared; the keyboard hide is skipped when no controller is available.
    if (shouldClearFocus) {
        focusManager.clearFocus()
        keyboardController?.hide()
    }
}
