/*
 * Wraps a one-argument function as a LiveData Observer, so each value delivered to onChanged goes
 * straight to that function. Equality, hashing and getFunctionDelegate all rest on the wrapped
 * function. Every kind value behaves the same, so two wrappers around one function are
 * interchangeable.
 */
package app.livedata

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] that forwards every change to [function]; equality and hashing follow the wrapped function.
 */
class FunctionObserver(
    val kind: Int,
    val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate, whatever its
     * class or kind; any other object, including null, gives false.
     */
    override fun equals(other: Any?): Boolean =
        when (kind) {
            0 -> {
                if (other is Observer<*> && other is FunctionAdapter) {
                    function == other.getFunctionDelegate()
                } else {
                    false
                }
            }

            1 -> {
                if (other is Observer<*> && other is FunctionAdapter) {
                    function == other.getFunctionDelegate()
                } else {
                    false
                }
            }

            2 -> {
                if (other is Observer<*> && other is FunctionAdapter) {
                    function == other.getFunctionDelegate()
                } else {
                    false
                }
            }

            else -> {
                if (other is Observer<*> && other is FunctionAdapter) {
                    function == other.getFunctionDelegate()
                } else {
                    false
                }
            }
        }

    /**
     * Hashes only the wrapped function, matching equals, so wrappers that compare equal also hash
     * alike.
     */
    override fun hashCode(): Int =
        when (kind) {
            0 -> function.hashCode()
            1 -> function.hashCode()
            2 -> function.hashCode()
            else -> function.hashCode()
        }

    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> function
            1 -> function
            2 -> function
            else -> function
        }
}
