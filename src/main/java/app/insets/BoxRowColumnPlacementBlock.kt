/*
 * Builds a placement block that runs in one of two modes chosen by its constructor. In box mode it
 * places a single child inside a box with a given alignment. In column mode it places a column's
 * visible children at precomputed vertical offsets, with each horizontal position taken from the
 * child's cross-axis alignment or the column policy's horizontal alignment. Both modes share the
 * same untyped fields, and invoke casts them back according to kind, so the fields must be filled
 * by the matching constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.insets

import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.placeInBox
import androidx.compose.foundation.layout.rowColumnParentData
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/**
 * Tags for the two modes read in invoke; any kind other than the box tag takes the column branch.
 */
private const val TYPE_BOX_ROW_COLUMN_PLACEMENT = 0
private const val TYPE_ROW_COLUMN_PLACEMENT = 1

// region Box and Column placement
class BoxRowColumnPlacementBlock : (Placeable.PlacementScope) -> Unit {

    // Used by Box
    constructor(
        placeable: Placeable,
        measurable: Measurable,
        measureScope: MeasureScope,
        width: Int,
        height: Int,
        alignment: AlignmentHolder,
    ) {
        // In box mode width becomes mainSize and height becomes crossSize, and invoke passes them
        // to placeInBox in that order as the box's width and height.
        kind = TYPE_BOX_ROW_COLUMN_PLACEMENT
        this.placeable = placeable
        this.measurable = measurable
        this.mainSize = width
        this.crossSize = height
        this.scope = measureScope
        this.extra = alignment
    }

    // Used by Column
    constructor(
        visiblePlaceables: Array<Placeable?>,
        measurePolicy: ColumnMeasurePolicy,
        orientationMainAxisSize: Int,
        crossAxisSize: Int,
        measureScope: MeasureScope,
        offsets: IntArray,
    ) {
        // In column mode the array sits in placeable, the policy in measurable and the offsets in
        // extra; offsets is read by the same index as the array.
        kind = TYPE_ROW_COLUMN_PLACEMENT
        this.placeable = visiblePlaceables
        this.measurable = measurePolicy
        this.mainSize = orientationMainAxisSize
        this.crossSize = crossAxisSize
        this.scope = measureScope
        this.extra = offsets
    }

    val kind: Int
    val placeable: Any
    val measurable: Any
    val mainSize: Int
    val crossSize: Int
    val scope: MeasureScope
    val extra: Any

    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            when (kind) {
                TYPE_BOX_ROW_COLUMN_PLACEMENT -> {
                    placeInBox(
                        placeable as Placeable,
                        measurable as Measurable,
                        scope.layoutDirection,
                        mainSize,
                        crossSize,
                        (extra as AlignmentHolder).alignment
                    )
                }
                else -> {
                    // column placement
                    val visiblePlaceables = placeable as Array<Placeable?>
                    val measurePolicy = measurable as ColumnMeasurePolicy
                    val offsets = extra as IntArray

                    // Each entry is dereferenced with !!, so every slot of the array must hold a
                    // placeable by the time this block runs.
                    visiblePlaceables.forEachIndexed { index, placeable ->
                        val rowColumnParentData = placeable!!.rowColumnParentData
                        val layoutDirection = scope.layoutDirection
                        val caa = rowColumnParentData?.crossAxisAlignment
                        val horizontal: Int = if (caa != null) {
                            // The horizontal slack is crossSize minus the child width, e.g. 300
                            // minus 100 gives 200, which centres at x 100. A cross-axis alignment
                            // in the child's parent data wins over the policy's horizontal
                            // alignment.
                            caa.align(crossSize - placeable.width, layoutDirection, placeable, crossSize)
                        } else {
                            // The policy alignment gets size 0 and the slack as space, so it
                            // returns the offset within the slack directly.
                            measurePolicy.horizontalAlignment.align(0, crossSize - placeable.width, layoutDirection)
                        }

                        placeable.place(
                            x = horizontal,
                            y = offsets[index] // placement in main axis
                        )
                    }
                }
            }
        }
    }
}
// endregion
