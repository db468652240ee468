/*
 * Measures a single child against a set of rect rulers in one of two modes. In the match mode with
 * bounded constraints, the layout takes the full maximum size and sizes the child to the rectangle
 * between the rulers. If either side is unbounded, the child is measured with the incoming
 * constraints and placement goes to RulerPlaceableBlock. In any other mode the child fills the
 * first free strip outside the rulers, or the layout is zero-sized when space is unbounded. Ruler
 * positions are read with current, a placement-scope call, so both reading and child measuring
 * happen inside the layout blocks.
 */
package app.insets

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.RectRulers
import androidx.compose.ui.unit.Constraints
import app.layout.MeasurablePlacementBlock
import math.DensityRounder

/**
 * The only named mode; every other value of mode takes the strip branch.
 */
private const val MATCH_RULERS = 0

// region RulerPolicy helpers
class RulerMeasureBlock(
    val rulers: RectRulers,
    val mode: Int,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(measureScope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult = when (mode) {
        MATCH_RULERS -> with(measureScope) {
            val maxW: Int; val maxH: Int
            if (constraints.hasBoundedWidth && constraints.hasBoundedHeight) {
                // Child fills the rectangle between the rulers, clamped to the available space
                maxW = constraints.maxWidth
                maxH = constraints.maxHeight
                layout(maxW, maxH) {
                    // The defaults 0 and the maximum size stand in for a ruler with no value, so
                    // with no rulers the child fills the whole layout; each edge is clamped to the
                    // layout bounds.
                    val left = DensityRounder.roundToInt(rulers.left.current(0f)).coerceIn(0, maxW)
                    val top = DensityRounder.roundToInt(rulers.top.current(0f)).coerceIn(0, maxH)
                    val right = DensityRounder.roundToInt(rulers.right.current(maxW.toFloat())).coerceIn(0, maxW)
                    val bottom = DensityRounder.roundToInt(rulers.bottom.current(maxH.toFloat())).coerceIn(0, maxH)
                    // E.g. left 20 and right 380 in a 400-wide layout give a fixed child width of
                    // 360, placed at x 20.
                    val childConstraints = Constraints.fixed(right - left, bottom - top)
                    measurable.measure(childConstraints).place(left, top)
                }
            } else {
                // Measure child with the same constraints we got
                val placeable = measurable.measure(constraints)
                maxW = placeable.width; maxH = placeable.height
                layout(maxW, maxH, placementBlock = RulerPlaceableBlock(rulers, maxW, maxH, placeable))
            }
        }

        else -> with(measureScope) {
            if (constraints.hasBoundedWidth && constraints.hasBoundedHeight) {
                val maxW = constraints.maxWidth
                val maxH = constraints.maxHeight
                layout(maxW, maxH) {
                    val left = DensityRounder.roundToInt(rulers.left.current(0f))
                    val top = DensityRounder.roundToInt(rulers.top.current(0f))
                    val right = DensityRounder.roundToInt(rulers.right.current(maxW.toFloat()))
                    val bottom = DensityRounder.roundToInt(rulers.bottom.current(maxH.toFloat()))
                    // A side is free when its ruler lies inside the layout; these values are not
                    // clamped, so a ruler at or beyond an edge leaves that side not free.
                    val freeTop = top > 0
                    val freeLeft = left > 0
                    val freeRight = right < maxW
                    val freeBottom = bottom < maxH
                    // The first free side in the order left, top, right, bottom gets the child; none free means zero size
                    val childW: Int
                    val childH: Int
                    val placedX: Int
                    val placedY: Int
                    when {
                        // E.g. maxW 400, maxH 800, left 0, top 50: left is not free but top is, so
                        // the child is 400 by 50 at the origin; with top 0 and right 360 instead,
                        // it would be 40 by 800 at x 360.
                        freeLeft -> {
                            childW = left; childH = maxH
                            placedX = 0; placedY = 0
                        }
                        freeTop -> {
                            childW = maxW; childH = top
                            placedX = 0; placedY = 0
                        }
                        freeRight -> {
                            childW = maxW - right; childH = maxH
                            placedX = right; placedY = 0
                        }
                        freeBottom -> {
                            childW = maxW; childH = maxH - bottom
                            placedX = 0; placedY = bottom
                        }
                        else -> {
                            childW = 0; childH = 0
                            placedX = 0; placedY = 0
                        }
                    }
                    val childConstraints = Constraints.fixed(childW, childH)
                    val placeable = measurable.measure(childConstraints)
                    placeable.place(placedX, placedY)
                }
            } else {
                // Unbounded space: zero-sized layout
                layout(0, 0, placementBlock = MeasurablePlacementBlock(measurable, 3))
            }
        }
    }
}
// endregion
