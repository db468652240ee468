/*
 * Keys a composed modifier element by a string plus an array of values, so two instances are equal
 * when the key and the array elements match, whatever lambdas they hold.
 */
package app.keyed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.b
import androidx.compose.ui.platform.InspectorInfo

class KeyedArray(
    val key: String,
    val values: Array<Any?>,
    properties: (InspectorInfo.() -> Unit),
    factory: (@Composable Modifier.() -> Modifier)
) : b(properties, factory) {

    /**
     * contentEquals compares elements in order, not array identity, so separately built arrays
     * with equal items still match.
     */
    override fun equals(other: Any?): Boolean = when(other) {
        is KeyedArray -> key == other.key && values.contentEquals(other.values)
        else -> false
    }

    /**
     * contentHashCode keeps hashing consistent with contentEquals.
     */
    override fun hashCode(): Int =
        31 * key.hashCode() + values.contentHashCode()
}
