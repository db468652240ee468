/*
 * Implements a flow collector whose behaviour is chosen by kind, with four untyped fields cast
 * back per branch. Kind 0 receives focus values and starts a text input session when focused,
 * otherwise ends it. Any other kind turns the first visible item of a month list into a year and
 * month and passes that month's start time, in UTC milliseconds, to a callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.billing

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.endInputSession
import androidx.compose.foundation.text.startInputSession
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector shared by two call sites, chosen by [kind]:
 * 0 starts or ends a text input session, any other value reports the month
 * shown first in a month list.
 */
class FocusOrMonthCollector(
    val kind: Int,
    val state: Any?,
    val target: Any?,
    val source: Any?,
    val options: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val isFocused = value as Boolean
                val manager = source as TextFieldSelectionManager
                val legacyState = state as LegacyTextFieldState
                // A session starts only when the emitted value and the state both report focus;
                // any other combination ends it.
                if (isFocused && legacyState.hasFocus) {
                    startInputSession(
                        target as TextInputService,
                        legacyState,
                        manager.value,
                        options as ImeOptions,
                        manager.offsetMapping
                    )
                } else {
                    endInputSession(legacyState)
                }
            }
            else -> {
                (value as Number).toInt()
                val listState = state as LazyListState
                // Each list item is one month, twelve to a year.
                val yearOffset = listState.firstVisibleItemIndex / 12
                // Months are 1-based, so index 0 is month 1 of the range's first year; index 14
                // with a range starting at 2020 gives year 2021, month 3.
                val month = listState.firstVisibleItemIndex % 12 + 1
                (target as (Long) -> Any?).invoke(
                    (source as CalendarModel).getMonth((options as IntRange).first + yearOffset, month)
                        .startUtcTimeMillis
                )
            }
        }
    }
}
