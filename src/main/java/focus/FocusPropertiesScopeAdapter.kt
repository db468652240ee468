/*
 * Wraps a (FocusProperties) -> Unit lambda as a FocusPropertiesScope whose apply forwards to it.
 * Equality and hash code come from the wrapped lambda, so two adapters over the same lambda
 * compare equal.
 */
package focus

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusPropertiesScope
import kotlin.jvm.internal.FunctionAdapter

class FocusPropertiesScopeAdapter(
    val block: (FocusProperties) -> Unit
) : FocusPropertiesScope, FunctionAdapter {

    override fun apply(properties: FocusProperties) {
        block.invoke(properties)
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (other !is FocusPropertiesScope)
            return false
        return other is FunctionAdapter
                && block == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = block

    override fun hashCode(): kotlin.Int = block.hashCode()
}
