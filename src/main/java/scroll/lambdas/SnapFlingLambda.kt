/*
 * Turns each animation frame into a scroll step measured from the last value kept in previous.
 * Because previous is shared across frames, only the increment since the last frame is applied.
 * Kind 0 hands each step to SnapFlingBehaviorKt.a, while other kinds call scrollBy and report what
 * was consumed to onDelta.
 */
package scroll.lambdas

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

// Frame callbacks of snap fling animations. Kind 0 hands each step on and stops once the target is reached;
// other kinds scroll directly and stop when the scroll falls short or the value had to be adjusted.
class SnapFlingLambda(
    val target: Float,
    val previous: Ref.FloatRef,
    val scope: ScrollScope,
    val onDelta: Function1<Float, Unit>,
    val kind: Int
) : Function1<AnimationScope<Float, *>, Unit> {
    override fun invoke(animateDecay: AnimationScope<Float, *>) {
        when (kind) {
            0 -> if (Math.abs((animateDecay.value as Number).toFloat()) >= Math.abs(target)) {
                val target = SnapFlingBehaviorKt.b((animateDecay.value as Number).toFloat(), target)
                SnapFlingBehaviorKt.a(animateDecay, scope, onDelta, target - previous.element)
                animateDecay.cancelAnimation()
                previous.element = target
            } else {
                // For example, previous 10 and a value of 25 pass on a step of 15, and previous
                // then becomes 25.
                SnapFlingBehaviorKt.a(animateDecay, scope, onDelta, (animateDecay.value as Number).toFloat() - previous.element)
                previous.element = (animateDecay.value as Number).toFloat()
            }
            else -> {
                val target = SnapFlingBehaviorKt.b((animateDecay.value as Number).toFloat(), target)
                val delta = target - previous.element
                val consumed = try {
                    scope.scrollBy(delta)
                } catch (cancellationException: CancellationException) {
                    // A cancelled scroll stops the animation and counts as nothing consumed, so
                    // onDelta still receives 0 for this frame.
                    animateDecay.cancelAnimation()
                    0.0f
                }
                onDelta.invoke(consumed)
                // For example, a delta of 10 with 9 consumed leaves 1, which is above 0.5, so the
                // animation stops.
                if (Math.abs(delta - consumed) > 0.5f || target != (animateDecay.value as Number).toFloat()) {
                    animateDecay.cancelAnimation()
                }
                // previous moves by consumed rather than by delta, so the next step is measured
                // from where the scroll actually got to.
                previous.element += consumed
            }
        }
    }
}
