package focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState

/**
 * Calls [onFocusChanged] whenever the reported [FocusState] differs from the last one seen,
 * which is kept in [focusState].
 */
internal class FocusEventCallbackNode : Modifier.Node(), FocusEventModifierNode {

    /**
     * Must be set before the first focus event, or reading this lateinit property throws.
     */
    lateinit var onFocusChanged: (FocusState) -> Unit

    var focusState: FocusState? = null

    override fun onFocusEvent(focusState: FocusState) {
        // The first event always fires because focusState starts null. Repeats of the same state
        // are dropped.
        if (this.focusState != focusState) {
            this.focusState = focusState
            onFocusChanged(focusState)
        }
    }
}
