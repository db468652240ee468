/*
 * Draws an outline around the area of a DrawScope, picking the shape from the sides code each time
 * it is invoked. Code 0 draws a U shape open at the top, 1 draws one open at the bottom, 2 draws
 * only the two vertical edges, and any other value draws a dashed rounded rectangle. Sizes come
 * from the scope at draw time, so one instance follows any resize.
 */
package app.extraservices.callbacks

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class BorderDrawer : (DrawScope) -> Unit {

    /**
     * Read as Compose's packed ULong color value, not as a 0xAARRGGBB Int, because each draw call
     * wraps it with Color(color.toULong()).
     */
    private val color: Long
    private val radius: Float
    private val strokeWidth: Float
    private val sides: Int

    constructor(color: Long, radius: Float, strokeWidth: Float, sides: Int) {
        this.color = color
        this.radius = radius
        this.strokeWidth = strokeWidth
        this.sides = sides
    }

    /**
     * Same fields with radius first and color third. In the dashed branch, radius becomes the
     * stroke width and strokeWidth becomes the corner radius. A caller passing (stroke, radius,
     * color, 4) here therefore gets each value back in its usual role.
     */
    constructor(radius: Float, strokeWidth: Float, color: Long, sides: Int) {
        this.color = color
        this.radius = radius
        this.strokeWidth = strokeWidth
        this.sides = sides
    }

    override fun invoke(scope: DrawScope) {
        val w = scope.size.width
        val h = scope.size.height

        when (sides) {
            // Open top: left edge down, bottom-left arc from 90 to 180 degrees, bottom edge,
            // bottom-right arc from 0 to 90, right edge up. For w=100, h=50 and radius=8, the
            // bottom line runs from x=8 to x=92 and each arc sits in a 16x16 box in a bottom
            // corner.
            0 -> {
                scope.drawLine(
                    Color(color.toULong()),
                    Offset(0f, 0f),
                    Offset(0f, h - radius),
                    strokeWidth
                )
                scope.drawArc(
                    Color(color.toULong()),
                    90f,
                    90f,
                    false,
                    Offset(0f, h - 2 * radius),
                    Size(2 * radius, 2 * radius),
                    style = Stroke(strokeWidth)
                )
                scope.drawLine(
                    Color(color.toULong()),
                    Offset(radius, h),
                    Offset(w - radius, h),
                    strokeWidth
                )
                scope.drawArc(
                    Color(color.toULong()),
                    360f,
                    90f,
                    false,
                    Offset(w - 2 * radius, h - 2 * radius),
                    Size(2 * radius, 2 * radius),
                    style = Stroke(strokeWidth)
                )
                scope.drawLine(
                    Color(color.toULong()),
                    Offset(w, h - radius),
                    Offset(w, 0f),
                    strokeWidth
                )
            }

            // Mirror of case 0 with an open bottom: the arcs sweep 180 to 270 and 270 to 360 in
            // the top corners, and both side lines run from h up to radius.
            1 -> {
                scope.drawLine(
                    Color(color.toULong()),
                    Offset(0f, h),
                    Offset(0f, radius),
                    strokeWidth
                )
                scope.drawArc(
                    Color(color.toULong()),
                    180f,
                    90f,
                    false,
                    Offset(0f, 0f),
                    Size(2 * radius, 2 * radius),
                    style = Stroke(strokeWidth)
                )
                scope.drawLine(
                    Color(color.toULong()),
                    Offset(radius, 0f),
                    Offset(w - radius, 0f),
                    strokeWidth
                )
                scope.drawArc(
                    Color(color.toULong()),
                    270f,
                    90f,
                    false,
                    Offset(w - 2 * radius, 0f),
                    Size(2 * radius, 2 * radius),
                    style = Stroke(strokeWidth)
                )
                scope.drawLine(
                    Color(color.toULong()),
                    Offset(w, h),
                    Offset(w, radius),
                    strokeWidth
                )
            }

            // Vertical edges only, with no arcs, and both stop at h - radius.
            2 -> {
                scope.drawLine(
                    Color(color.toULong()),
                    Offset(0f, 0f),
                    Offset(0f, h - radius),
                    strokeWidth
                )
                scope.drawLine(
                    Color(color.toULong()),
                    Offset(w, h - radius),
                    Offset(w, 0f),
                    strokeWidth
                )
            }

            else -> {
                // Dashes and gaps of 10 px each, starting at phase 0.
                val dashArray = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
                // With no topLeft or size, the rectangle covers the whole scope.
                scope.drawRoundRect(
                    Color(color.toULong()),
                    cornerRadius = CornerRadius(strokeWidth),
                    style = Stroke(width = radius, pathEffect = dashArray)
                )
            }
        }
    }
}
