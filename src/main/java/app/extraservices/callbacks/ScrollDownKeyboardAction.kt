/*
 * Handles a keyboard action by recording CLICK_TO_SCROLL_EVENT as the scroll cause on the
 * coordinator and then moving focus down; every kind, including any value outside 0 to 2, does
 * exactly this, and the scope argument is unused.
 */
package app.extraservices.callbacks

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator

class ScrollDownKeyboardAction(
    private val scrollCoordinator: C2CScrollCoordinator,
    private val focusManager: FocusManager,
    private val kind: Int
) : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        when (kind) {
            0 -> {
                // The cause is recorded before focus moves, so it is already set when the focus
                // change takes place.
                scrollCoordinator.updateScrollCause(C2CScrollCoordinator.ScrollCause.CLICK_TO_SCROLL_EVENT)
                focusManager.moveFocus(FocusDirection.Down)
            }

            1 -> {
                scrollCoordinator.updateScrollCause(C2CScrollCoordinator.ScrollCause.CLICK_TO_SCROLL_EVENT)
                focusManager.moveFocus(FocusDirection.Down)
            }

            2 -> {
                scrollCoordinator.updateScrollCause(C2CScrollCoordinator.ScrollCause.CLICK_TO_SCROLL_EVENT)
                focusManager.moveFocus(FocusDirection.Down)
            }

            else -> {
                scrollCoordinator.updateScrollCause(C2CScrollCoordinator.ScrollCause.CLICK_TO_SCROLL_EVENT)
                focusManager.moveFocus(FocusDirection.Down)
            }
        }
    }
}
