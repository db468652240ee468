/*
 * Wraps a suspend pointer-input block as a PointerInputEventHandler whose equality and hash follow
 * the wrapped block, so two adapters around the same lambda compare equal.
 */
package ui.pointer.adapter

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class PointerInputBlockAdapter(
    val block: suspend PointerInputScope.() -> Unit
) : PointerInputEventHandler, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = block

    override fun equals(other: Any?): Boolean {
        // Any handler that is also a FunctionAdapter is compared by its delegate, not just
        // instances of this class.
        return (other is PointerInputEventHandler && other is FunctionAdapter)
                && (getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override suspend operator fun PointerInputScope.invoke() {
        // Runs the block with the receiving PointerInputScope.
        this.block()
    }
}
