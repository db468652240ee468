/*
 * Turns each frame of a float animation into an incremental transform, keeping the last animated
 * value in a shared FloatRef. Kind 0 applies the value difference as rotation; other kinds apply
 * the new-to-previous ratio as zoom.
 */
package gesture

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.TransformScope
import kotlin.jvm.internal.Ref

internal class GestureDeltaLambda(
    val previousValue: Ref.FloatRef,
    val transformScope: TransformScope,
    val kind: Int
) : Function1<androidx.compose.animation.core.AnimationScope<kotlin.Float, *>, kotlin.Unit> {

    override fun invoke(animationScope: AnimationScope<Float, *>) {
        when (kind) {
            0 -> {
                val angle = animationScope.value
                val delta = angle - previousValue.element
                transformScope.transformBy(rotationChange = delta)
                previousValue.element = animationScope.value
            }
            else -> {
                // A previous value of 0 gives a zoom of 1, so no division by zero occurs; for
                // example, 1.5 after 1.2 gives 1.25.
                val scale = if (previousValue.element == 0f) 1f else animationScope.value / previousValue.element
                transformScope.transformBy(zoomChange = scale)
                previousValue.element = animationScope.value
            }
        }
    }
}
