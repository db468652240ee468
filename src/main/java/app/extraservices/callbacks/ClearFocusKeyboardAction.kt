/*
 * Handles a keyboard action by clearing focus, hiding the software keyboard if a controller
 * exists, then running the captured action; every kind, including values outside 0 to 6, runs
 * these same steps in the same order, and the scope argument is never read.
 */
package app.extraservices.callbacks

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class ClearFocusKeyboardAction(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val action: () -> Unit,
    private val kind: Int
) : (KeyboardActionScope) -> Unit {
    /**
     * Focus is cleared and the keyboard hidden before the action runs, so the action starts with
     * no field focused.
     */
    override fun invoke(p1: KeyboardActionScope) {
        when (kind) {
            0 -> {
                focusManager.clearFocus()
                // A null controller skips hiding, but the action still runs.
                keyboardController?.hide()
                action.invoke()
            }

            1 -> {
                focusManager.clearFocus()
                keyboardController?.hide()
                action.invoke()
            }

            2 -> {
                focusManager.clearFocus()
                keyboardController?.hide()
                action.invoke()
            }

            3 -> {
                focusManager.clearFocus()
                keyboardController?.hide()
                action.invoke()
            }

            4 -> {
                focusManager.clearFocus()
                keyboardController?.hide()
                action.invoke()
            }

            5 -> {
                focusManager.clearFocus()
                keyboardController?.hide()
                action.invoke()
            }

            6 -> {
                focusManager.clearFocus()
                keyboardController?.hide()
                action.invoke()
            }

            else -> {
                focusManager.clearFocus()
                keyboardController?.hide()
                action.invoke()
            }
        }
    }
}
