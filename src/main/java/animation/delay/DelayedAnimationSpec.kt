/*
 * Wraps an AnimationSpec with a start delay: vectorize turns the wrapped spec into its vectorized
 * form and pairs it with delayNanos in DelayedVectorizedAnimationSpec.
 */
package animation.delay

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedAnimationSpec

class DelayedAnimationSpec<T>(
    val spec: AnimationSpec<T>,
    val delayNanos: Long
) : AnimationSpec<T> {

    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<T, V>): VectorizedAnimationSpec<V> {
        val vectorizedSpec = spec.vectorize(converter)
        return DelayedVectorizedAnimationSpec(vectorizedSpec, delayNanos)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DelayedAnimationSpec<*>) {
            return false
        }
        return (other.delayNanos == delayNanos) && (other.spec == spec)
    }

    /**
     * Agrees with equals, since both use only delayNanos and spec; for example, with delayNanos 0
     * the hash is spec.hashCode() * 31.
     */
    override fun hashCode(): Int = delayNanos.hashCode() + spec.hashCode() * 31
}
