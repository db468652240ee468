/*
 * Produces a purely vertical pixel offset from the current offset of an anchored-draggable state,
 * for use as a lambda over Density; every kind value gives the same result and the Density
 * receiver is not read.
 */
package app.compose2

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/**
 * Offset block that places content vertically at the current offset of [anchoredState].
 */
class AnchoredOffsetLambda(
    val anchoredState: AnchoredDraggableState<*>,
    val kind: Int,
) : Function1<Density, IntOffset> {
    override fun invoke(`$this$offset`: Density): IntOffset {
        when (kind) {
            // requireOffset throws if the offset has not been set yet; toInt truncates toward
            // zero, so an offset of 120.7 becomes y = 120 with x fixed at 0.
            0, 1 -> return IntOffset(0, this.anchoredState.requireOffset().toInt())

            else -> return IntOffset(0, this.anchoredState.requireOffset().toInt())
        }
    }
}
