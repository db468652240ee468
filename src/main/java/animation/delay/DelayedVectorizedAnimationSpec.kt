/*
 * Delays a vectorized spec by delayNanos. Before that play time, value and velocity stay at their
 * initial vectors; afterwards the wrapped spec is queried with the delay subtracted. isInfinite,
 * equality and hashing follow the wrapped spec together with the delay.
 */
package animation.delay

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedAnimationSpec

/**
 * Holds the initial value and velocity until the delay has passed, then plays [spec].
 */
class DelayedVectorizedAnimationSpec<V : AnimationVector>(
    val spec: VectorizedAnimationSpec<V>,
    val delayNanos: Long
) : VectorizedAnimationSpec<V> {
    override val isInfinite: Boolean
        get() = spec.isInfinite

    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long {
        // The delay adds to the wrapped duration; for example, 100_000_000 plus 300_000_000 gives
        // 400_000_000.
        return (delayNanos + spec.getDurationNanos(
            initialValue = initialValue,
            targetValue = targetValue,
            initialVelocity = initialVelocity
        ))
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        if (playTimeNanos < delayNanos) {
            return initialValue
        }
        // With delayNanos 100_000_000, a play time of 150_000_000 reaches the wrapped spec as
        // 50_000_000, so the wrapped spec starts from its own time zero when the delay ends.
        return spec.getValueFromNanos(
            playTimeNanos = playTimeNanos - delayNanos,
            initialValue = initialValue,
            targetValue = targetValue,
            initialVelocity = initialVelocity
        )
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        // Uses the same strict less-than test as getValueFromNanos, so value and velocity both
        // switch to the wrapped spec at exactly delayNanos.
        if (playTimeNanos < delayNanos) {
            return initialVelocity
        }
        return spec.getVelocityFromNanos(
            playTimeNanos - delayNanos,
            initialValue,
            targetValue,
            initialVelocity
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DelayedVectorizedAnimationSpec<*>) {
            return false
        }
        return (other.delayNanos == delayNanos) && (other.spec == spec)
    }

    override fun hashCode(): Int = delayNanos.hashCode() + spec.hashCode() * 31
}
