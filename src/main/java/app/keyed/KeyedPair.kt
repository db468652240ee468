/*
 * Keys a composed modifier element by a string and one value; equality and hashing ignore the
 * properties and factory lambdas.
 */
package app.keyed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.b
import androidx.compose.ui.platform.InspectorInfo

class KeyedPair(
    val key: String,
    val value: Any?,
    properties: (InspectorInfo.() -> Unit),
    factory: (@Composable Modifier.() -> Modifier)
) : b(properties, factory) {

    override fun equals(other: Any?): Boolean = when(other) {
        is KeyedPair -> key == other.key && value == other.value
        else -> false
    }

    /**
     * A null value hashes as 0, making the result 31 times the key's hash.
     */
    override fun hashCode(): Int =
        31 * key.hashCode() + (value?.hashCode() ?: 0)
}
