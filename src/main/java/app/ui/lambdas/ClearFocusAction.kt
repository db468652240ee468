/*
 * Implements a one-argument keyboard action that ignores its scope, releasing focus first and then
 * hiding the keyboard.
 */
package app.ui.lambdas

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

// Keyboard action: clears the focus and hides the software keyboard
class ClearFocusAction(
    val focusManager: FocusManager,
    val keyboardController: SoftwareKeyboardController?,
    val arity: Int
) : Function1<KeyboardActionScope, Unit> {

    override fun invoke(p1: KeyboardActionScope) {
        // With force false, a focused element that refuses to give up focus keeps it.
        focusManager.clearFocus(force = (false))
        // A null controller only skips the hide.
        keyboardController?.hide()
    }
}
