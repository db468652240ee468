/*
 * Adapts UI events to a shared MutableState plus an optional downstream callback, with a selector
 * choosing how each event is handled. Some branches store the event in the state before forwarding
 * it. Others only read the state to decide whether, or what, to forward. For example, branch 2
 * saves a TextLayoutResult that branch 3 later uses to turn a tap offset into a character
 * position. The last two branches hand the whole triple to country-picker functions.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.Country
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.onDialogCountryPicked
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.selectCountryAndDismiss

class StateForwardingCallback(
    val callback: ((Any?) -> Any?)?,
    val state: MutableState<Any?>,
    val selector: Int
) : (Any?) -> Any? {

    /**
     * Same object with the first two arguments swapped, so callers may pass the state first.
     */
    constructor(state: MutableState<Any?>, callback: ((Any?) -> Any?)?, selector: Int) : this(callback, state, selector)

    override fun invoke(event: Any?): Any? {
        when (selector) {
            0 -> {
                val focused = event as Boolean
                state.value = focused
                callback?.invoke(focused)
                return Unit
            }

            1 -> {
                val focusState = event as FocusState
                // Forwards focus changes only while the state holds true. The callback must be
                // non-null here, as in branches 2 to 4.
                if (state.value as Boolean) {
                    val focused = focusState.isFocused
                    callback!!.invoke(focused)
                }
                return Unit
            }

            2 -> {
                val textLayoutResult = event as TextLayoutResult
                state.value = textLayoutResult
                callback!!.invoke(textLayoutResult)
                return Unit
            }

            3 -> {
                val pointerEvent = event as Offset
                (state.value as TextLayoutResult?)?.let {
                    val position = it.getOffsetForPosition(pointerEvent)
                    callback!!.invoke(position)
                }
                return Unit
            }

            4 -> {

                val textFieldValue = event as TextFieldValue
                state.value = textFieldValue

                // The full TextFieldValue, including its selection, is kept in state, but only its
                // text is forwarded.
                callback!!.invoke(textFieldValue.text)
                return Unit
            }

            5 -> {
                return selectCountryAndDismiss(callback, state, event as Country)
            }

            else -> {
                val country = event as Country
                return onDialogCountryPicked(callback, state, country)
            }
        }
    }
}
