/*
 * Measures the children of an animated content container and stacks them at the origin. Children
 * whose parent data marks them as the target are measured first, then all the rest with the same
 * constraints. The lookahead pass sizes the layout to the target alone; the main pass sizes it to
 * the widest and tallest children and records that size on the transition scope.
 */
package androidx.compose.animation

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

internal class AnimatedContentMeasurePolicy(
    val transitionScope: AnimatedContentTransitionScopeImpl<*>
) : MeasurePolicy {
    /**
     * Each intrinsic is the largest value among the children, or 0 when there are none, in line
     * with the main-pass sizing in measure.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        return measurables.maxOfOrNull { it.minIntrinsicWidth(height) } ?: 0
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        return measurables.maxOfOrNull { it.minIntrinsicHeight(width) } ?: 0
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        return measurables.maxOfOrNull { it.maxIntrinsicWidth(height) } ?: 0
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        return measurables.maxOfOrNull { it.maxIntrinsicHeight(width) } ?: 0
    }

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Indexed like measurables, so the second loop can tell which children the first one
        // already measured.
        val placeables = arrayOfNulls<Placeable>(measurables.size)
        var maxWidth: Int = 0
        var maxHeight: Int = 0
        // Stays IntSize.Zero when no child is a target, so a lookahead pass then gives a 0 by 0
        // layout; if several children are targets, the last one measured wins.
        var measuredTargetSize: IntSize = IntSize.Zero
        measurables.forEachIndexed { i, measurable ->
            val data = measurable.parentData as? AnimatedContentTransitionScopeImpl.ChildData
            if (data != null && data.isTarget) {
                val placeable = measurable.measure(constraints)
                measuredTargetSize = IntSize(placeable.width, placeable.height)
                placeables[i] = placeable
            }
        }
        for ((index, value) in measurables.withIndex()) {
            // Skipping targets keeps each child measured once, since a Measurable may be measured
            // only once per pass.
            if (placeables[index] != null) {
                continue
            }
            // Measure non-target elements
            placeables[index] = value.measure(constraints)
        }
        // During lookahead the target's size is used; otherwise the largest child's
        if (isLookingAhead) {
            maxWidth = measuredTargetSize.width
        } else {
            var i = 0
            val placeablesSize = placeables.size
            while (i < placeablesSize) {
                val placeable = placeables[i]
                if (placeable != null) {
                    maxWidth = kotlin.math.max(maxWidth, placeable.width)
                }
                i++
            }
        }
        // Width and height take their maxima separately: children of 100x40 and 60x80 give a
        // 100x80 layout, though no single child has that size.
        if (isLookingAhead) {
            maxHeight = measuredTargetSize.height
        } else {
            var i = 0
            val placeablesSize2 = placeables.size
            while (i < placeablesSize2) {
                val placeable2 = placeables[i]
                if (placeable2 != null) {
                    maxHeight = kotlin.math.max(maxHeight, placeable2.height)
                }
                i++
            }
        }
        // Only the main pass records the size, so lookahead values never overwrite what the
        // transition scope holds.
        if (!isLookingAhead) {
            transitionScope.measuredSize =
                IntSize(maxWidth, maxHeight)
        }
        return layout(
            maxWidth,
            maxHeight
        ) {
            // After both loops every slot holds a placeable; each child goes at the top-left
            // corner.
            placeables.forEach { it?.place(0, 0) }
        }
    }
}
