/*
 * Paints a strip in the given colour across the full width of the draw area, starting at the top
 * and y pixels tall.
 */
package app.extraservices.callbacks

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class StatusBarDrawer(
    private val color: Color,
    private val y: Int
) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        // With y of zero the rectangle has no height and nothing visible is drawn.
        p1.drawRect(
            color = color,
            topLeft = Offset.Zero,
            size = Size(p1.size.width, y.toFloat())
        )
    }
}
