/*
 * Keys a composed modifier element by a string and three values, all of which must match in order
 * for equality.
 */
package app.keyed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.b
import androidx.compose.ui.platform.InspectorInfo

class KeyedQuad(
    val key: String,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    properties: (InspectorInfo.() -> Unit),
    factory: (@Composable Modifier.() -> Modifier)
) : b(properties, factory) {

    override fun equals(other: Any?) = when(other) {
        is KeyedQuad -> key == other.key && first == other.first && second == other.second && third == other.third
        else -> false
    }

    /**
     * Folds key, first, second and third into the running total with factor 31, and a null adds 0,
     * so with all three values null the result is 29791 times the key's hash.
     */
    override fun hashCode() = 31 * (31 * (31 * key.hashCode() + (first?.hashCode() ?: 0)) + (second?.hashCode() ?: 0)) + (third?.hashCode() ?: 0)
}
