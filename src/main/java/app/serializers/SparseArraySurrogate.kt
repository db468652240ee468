/*
 * Holds a list of integer keys beside a list of values for kotlinx.serialization.
 */
package app.serializers

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("UnsafeOptInUsageError")
class SparseArraySurrogate<T>(
    val keys: List<Int>,
    val values: List<T>,
)
