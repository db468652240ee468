/*
 * A draw callback that strokes one straight line across the whole draw area, in the given color
 * and width. The model's stroke type chooses which two opposite corners the line joins.
 */
package app.ui.strikethrough

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.raldano.client.mobile.ui.c2c.common.diagonalstrikethroughtext.DiagonalStrikeThroughTextModel
import com.raldano.client.mobile.ui.c2c.common.diagonalstrikethroughtext.StrokeType

class StrikeThroughDrawer(
    private val model: DiagonalStrikeThroughTextModel,
    private val color: Color,
    private val strokeWidth: Float
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val canvas = drawScope.drawContext.canvas

        // For a 100 by 40 area, TOP_LEFT_TO_BOTTOM_RIGHT runs from (0, 0) to (100, 40), and
        // BOTTOM_LEFT_TO_TOP_RIGHT runs from (0, 40) to (100, 0).
        val (startOffset, endOffset) = when (model.strokeType) {
            StrokeType.TOP_LEFT_TO_BOTTOM_RIGHT -> Offset.Zero to Offset(drawScope.size.width, drawScope.size.height)
            StrokeType.BOTTOM_LEFT_TO_TOP_RIGHT -> Offset(0f, drawScope.size.height) to Offset(drawScope.size.width, 0f)
        }

        val paint = Paint().also {
            it.color = color
            it.strokeWidth = strokeWidth
        }

        canvas.drawLine(startOffset, endOffset, paint)
    }
}
