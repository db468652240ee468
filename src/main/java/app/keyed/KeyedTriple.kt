/*
 * Keys a composed modifier element by a string and two values, all of which must match for
 * equality.
 */
package app.keyed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.b
import androidx.compose.ui.platform.InspectorInfo

class KeyedTriple(
    val key: String,
    val first: Any?,
    val second: Any?,
    properties: (InspectorInfo.() -> Unit),
    factory: (@Composable Modifier.() -> Modifier)
) : b(properties, factory) {

    override fun equals(other: Any?) = when(other) {
        is KeyedTriple -> key == other.key && first == other.first && second == other.second
        else -> false
    }

    /**
     * A null value adds 0, so with both values null the result is 961 times the key's hash.
     */
    override fun hashCode() = 31 * (31 * key.hashCode() + (first?.hashCode() ?: 0)) + (second?.hashCode() ?: 0)
}
