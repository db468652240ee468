/*
 * Sizes a layout either from its child's measured size or from an animation toward it. Lookahead
 * uses the measured size as is; without sizeAnimation the main pass uses it too and keeps it in
 * lastSize; with one, the main pass springs toward it and exposes the animation state on the
 * transition scope. The child is always placed at the origin.
 */
package androidx.compose.animation

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

internal class SizeModifierNode : LayoutModifierNodeWithPassThroughIntrinsics() {
    /**
     * Must be set before any main-pass measure with sizeAnimation present, the only branch that
     * reads it.
     */
    lateinit var transitionScope: AnimatedContentTransitionScopeImpl<*>
    var sizeAnimation: Transition<*>.DeferredAnimation<IntSize, AnimationVector2D>? = null
    lateinit var sizeState: State<IntSize>

    var lastSize: IntSize = IntSize.Zero

    override fun MeasureScope.measure(currentMeasurable: Measurable, constraints: Constraints): MeasureResult {
        val result = currentMeasurable.measure(constraints)
        val w = result.width
        val h = result.height
        val size =
            if (this.isLookingAhead) {
                IntSize(w, h)
            } else if (sizeAnimation == null) {
                lastSize = IntSize(w, h)
                IntSize(w, h)
            } else {
                val targetSize = IntSize(w, h)
                // The layout takes the current animated value while the child keeps its measured
                // size, so the two differ mid-animation.
                val state = sizeAnimation!!
                    .animate({ spring() }, { targetSize })
                transitionScope.animatedSize = state
                lastSize = state.value
                state.value
            }
        return layout(
            width = size.width,
            height = size.height
        ) {
            result.place(0, 0)
        }
    }

    override fun onReset() {
        super.onReset()
        lastSize = IntSize.Zero
    }
}
