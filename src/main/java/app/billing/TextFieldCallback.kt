/*
 * Adapts one LegacyTextFieldState to a one-argument callback whose branch is picked by kind: it
 * stores touch mode, applies a new TextFieldValue, or passes an IME action to runAction_KlQnJC8 on
 * the state's r.
 */
package app.billing

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

// kind: 0 = touch mode change, 1 = value change, 2 = IME action (returns Unit), else = IME action (returns its result)
class TextFieldCallback(val state: LegacyTextFieldState, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val inTouchMode = input as Boolean
                this.state.inTouchMode = inTouchMode
                Unit
            }
            1 -> {
                val newValue = input as TextFieldValue
                val value = this.state
                val lastValue = value.j
                // Only the text is compared, so a change of selection alone keeps the handle state
                // and autofill highlight; when j is null, any new value counts as changed.
                if (newValue.text != lastValue?.text) {
                    value.handleState = HandleState.None
                    // The first text change after autofill only clears justAutofilled and keeps
                    // the highlight; the next change turns it off.
                    if (!value.justAutofilled) {
                        value.autofillHighlightOn = false
                    } else {
                        value.justAutofilled = false
                    }
                }

                // Both preview ranges are reset to zero on every value, whether or not the text
                // changed.
                value.setSelectionPreviewHighlightRange_5zc_tL8(TextRange.Companion.getZero_d9O1mEE())
                value.setDeletionPreviewHighlightRange_5zc_tL8(TextRange.Companion.getZero_d9O1mEE())
                value.u.invoke(newValue)
                value.b.invalidate()
                Unit
            }
            2 -> {
                val action = input as ImeAction
                this.state.r.runAction_KlQnJC8(action)
                Unit
            }
            else -> {
                // Unlike kind 2, this branch returns what runAction_KlQnJC8 returns.
                val action = input as ImeAction
                this.state.r.runAction_KlQnJC8(action)
            }
        }
    }
}
