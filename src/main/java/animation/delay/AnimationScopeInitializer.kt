/*
 * Starts an animation on its first frame. It builds an AnimationScope from the initial value,
 * velocity, animation target and first frame time, hands it to b for that frame, and only then
 * stores it in scopeHolder. AnimationScopeRunner reads scopeHolder with !!, so this must run
 * before any runner call on the same holder.
 */
package animation.delay

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.b
import kotlin.jvm.internal.Ref

/**
 * Creates the animation scope on the first frame, runs that frame and stores the scope in [scopeHolder].
 */
class AnimationScopeInitializer<T, V : AnimationVector>(
    val scopeHolder: Ref.ObjectRef<AnimationScope<T, V>?>,
    val initialValue: T,
    val animation: Animation<T, V>,
    val initialVelocity: V,
    val animationState: AnimationState<T, V>,
    val threshold: Float,
    val onFrame: ((T) -> Unit)
) : (Long) -> Unit {

    override fun invoke(initialFrameTime: Long) {
        val typeConverter = animation.typeConverter
        val targetValue = animation.targetValue
        // initialFrameTime fills both time arguments, so the start time and the last-frame time
        // are equal on this first frame.
        val newAnimationScope = AnimationScope(
            initialValue,
            typeConverter,
            initialVelocity,
            initialFrameTime,
            targetValue,
            initialFrameTime,
            true,
            ComposeTraceHelper(1, animationState)
        )

        b(
            newAnimationScope,
            initialFrameTime,
            threshold,
            animation,
            animationState,
            onFrame
        )
        scopeHolder.element = newAnimationScope
    }
}
