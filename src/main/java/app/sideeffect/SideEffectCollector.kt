package app.sideeffect

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes every emitted value on to the lambda currently held by [state].
 *
 * [mode] 0 forwards side effects, 1 forwards states and any other value forwards booleans.
 */
class SideEffectCollector(
    val state: State<*>,
    val mode: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The lambda is read from state on every emit, so a newer lambda set on recomposition
        // handles the next value.
        when (mode) {
            0 -> (state.value as suspend (Any?) -> Unit)(value)
            1 -> (state.value as suspend (Any?) -> Unit)(value)
            else -> (state.value as (Boolean) -> Unit)(value as Boolean)
        }
    }
}
