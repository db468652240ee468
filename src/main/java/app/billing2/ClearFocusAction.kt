/*
 * Works as a no-argument callback that clears the current Compose focus and then hides the
 * software keyboard; every value of variant, including the else branch, runs those same two steps
 * in that order.
 */
package app.billing2

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class ClearFocusAction(
  private val focusManager: FocusManager,
  private val keyboardController: SoftwareKeyboardController?,
  private val variant: Int
) : () -> Unit {
  override fun invoke() {
    when(variant) {
      0 -> {
        focusManager.clearFocus()
        // When no keyboard controller was supplied, only the focus is cleared.
        keyboardController?.hide()
      }

      1 -> {
        focusManager.clearFocus()
        keyboardController?.hide()
      }

      2 -> {
        focusManager.clearFocus()
        keyboardController?.hide()
      }

      3 -> {
        focusManager.clearFocus()
        keyboardController?.hide()
      }

      4 -> {
        focusManager.clearFocus()
        keyboardController?.hide()
      }

      else -> {
        focusManager.clearFocus()
        keyboardController?.hide()
      }
    }
  }
}
