/*
 * Action that fills a text field with the clipboard text, places the cursor after the last
 * character, forces focus off and reports the pasted text.
 */
package app.compose.background

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.raldano.client.mobile.tools.getPrimaryClip

/**
 * Pastes the clipboard text into the text field, clears the focus and reports the pasted text.
 */
class MultiActionRunnable(
    private val context: Context,
    private val focusManager: FocusManager,
    private val onTextPasted: (pastedText: String) -> Unit,
    private val textFieldValueState: MutableState<TextFieldValue>
) : Function0<Unit> {

    override fun invoke() {
        val clipboardText = context.getPrimaryClip()
        // TextRange with a single offset is a collapsed selection, so a 7-character clip leaves
        // the cursor at offset 7.
        textFieldValueState.value = TextFieldValue(
            text = clipboardText,
            selection = TextRange(clipboardText.length)
        )
        focusManager.clearFocus(true)
        // The callback runs last, when the field already holds the pasted text.
        onTextPasted.invoke(clipboardText)
    }

}
