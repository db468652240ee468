package app.dradavo

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

// Hides the keyboard and clears focus before passing the entered text on; both types behave the same.
class ClearFocusAndHideKeyboardCallback(
  private val keyboardController: SoftwareKeyboardController?,
  private val focusManager: FocusManager,
  private val onDone: (String) -> Unit,
  private val type: Int
) : Function1<Any?, Unit> {
  /**
   * Keyboard is hidden and focus cleared before onDone runs. With a null keyboardController only
   * focus is cleared. The type value does not change behaviour.
   */
  override fun invoke(p1: Any?) {
    when(type) {
      0 -> {
        val query = p1 as String
        keyboardController?.hide()
        focusManager.clearFocus()
        onDone(query)
      }
      else -> {
        val query = p1 as String
        keyboardController?.hide()
        focusManager.clearFocus()
        onDone(query)
      }
    }
  }
}
