/*
 * Keyboard action handler that moves focus down through the FocusManager; every kind value gives
 * the same behavior, so kind does not affect the result.
 */
package app.ui.focus

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class FocusDownAction(
    val focusManager: FocusManager,
    val kind: Int
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            0, 1, 2, 3, 4, 5, 6 -> focusManager.moveFocus(FocusDirection.Down)
            else -> focusManager.moveFocus(FocusDirection.Down)
        }
    }
}
