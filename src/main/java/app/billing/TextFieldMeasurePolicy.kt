/*
 * Measures a text field's children in two groups and hands both results to an AutoExtendPlacement
 * of kind 0, which places them. Children without TextRangeLayoutModifier parent data are bounded
 * by rectangles from rects. The rest are measured by measureWithTextRangeMeasureConstraints
 * against the textRange supplier. The layout always reports the full incoming max width and
 * height.
 */
package app.billing

import androidx.compose.foundation.text.TextRangeLayoutModifier
import androidx.compose.foundation.text.measureWithTextRangeMeasureConstraints
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

import kotlin.math.floor

class TextFieldMeasurePolicy(
    val textRange: Function0<*>,
    val rects: Function0<List<Rect?>?>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The filter keeps the original order, so index i here is the child that rect i bounds.
        val plainMeasurables = ArrayList<Measurable>(measurables.size)
        for (i in 0 until measurables.size) {
            val measurable = measurables[i]
            if (measurable.parentData !is TextRangeLayoutModifier) {
                plainMeasurables.add(measurable)
            }
        }
        val rectList = rects.invoke()
        val rectPlacements: ArrayList<Pair<Placeable, IntOffset>>?
        if (rectList != null) {
            val placements = ArrayList<Pair<Placeable, IntOffset>>(rectList.size)
            // The loop follows the rect list, so that list must not be longer than the plain child
            // list or the index lookup throws; extra children are never measured or placed.
            for (i in 0 until rectList.size) {
                val rect = rectList[i]
                // A null rect skips its child entirely but still uses up its index.
                val pair = if (rect != null) {
                    // Each rect bounds the child at the same index
                    val placeable = plainMeasurables[i].measure(
                        Constraints(
                            maxWidth = floor(rect.right - rect.left).toInt(),
                            maxHeight = floor(rect.bottom - rect.top).toInt()
                        )
                    )
                    // E.g. a rect from (2.6, 4.4) to (52.3, 24.0) gives a max size of 49 x 19
                    // after flooring and an offset of (3, 4) after rounding.
                    Pair(placeable, IntOffset(Math.round(rect.left), Math.round(rect.top)))
                } else {
                    null
                }
                if (pair != null) {
                    placements.add(pair)
                }
            }
            rectPlacements = placements
        } else {
            // With no rect list, the placement block skips this group.
            rectPlacements = null
        }
        val rangeMeasurables = ArrayList<Measurable>(measurables.size)
        for (i in 0 until measurables.size) {
            val measurable = measurables[i]
            if (measurable.parentData is TextRangeLayoutModifier) {
                rangeMeasurables.add(measurable)
            }
        }
        val rangePlacements =
            measureWithTextRangeMeasureConstraints(rangeMeasurables, textRange as () -> Nothing?)
        return layout(
            constraints.maxWidth,
            constraints.maxHeight,
            placementBlock = AutoExtendPlacement(rectPlacements, rangePlacements, 0) as Placeable.PlacementScope.() -> Unit
        )
    }
}
