/*
 * Drives each later frame by passing b the scope already in scopeHolder, the frame time, and the
 * same threshold, animation, state and onFrame.
 */
package animation.delay

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.b
import kotlin.jvm.internal.Ref

class AnimationScopeRunner<T, V : AnimationVector>(
    val scopeHolder: Ref.ObjectRef<AnimationScope<T, V>?>,
    val threshold: Float,
    val animation: Animation<T, V>,
    val animationState: AnimationState<T, V>,
    val onFrame: ((T) -> Unit)
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        // If scopeHolder is still null, !! throws NullPointerException before b is reached.
        b(
            scopeHolder.element!!,
            frameTimeNanos,
            threshold,
            animation,
            animationState,
            onFrame
        )
    }
}
