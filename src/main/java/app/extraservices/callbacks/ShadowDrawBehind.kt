/*
 * Draws a soft rectangular shadow behind content as a DrawScope callback, so an instance can be
 * passed wherever a draw-behind lambda is expected. Each invoke builds a new Paint, adds a blur if
 * one is set, and fills with the given color at a fixed low opacity. It then draws one rectangle
 * that extends by the spread past the left, top and right edges and below the chosen height.
 */
package app.extraservices.callbacks

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ShadowDrawBehind(
    private val height: Dp?,
    private val spread: Float,
    private val blurRadius: Float,
    private val color: Color,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val drawContext = scope.drawContext
        val canvas = drawContext.canvas
        val paint = Paint()

        paint.asFrameworkPaint().apply {
            // Blur is attached only for a nonzero radius; otherwise the rectangle is drawn with
            // hard edges.
            if (blurRadius.dp.value != 0f) {
                maskFilter = BlurMaskFilter(scope.run { blurRadius.dp.toPx() }, BlurMaskFilter.Blur.NORMAL)
            }
            // The input alpha is replaced, so the shadow is always 10% opaque whatever color is
            // passed.
            this.color = this@ShadowDrawBehind.color.copy(alpha = 0.1f).toArgb()
        }

        // Without an explicit height the shadow covers the full drawing height.
        val shadowHeight = height?.let { scope.run { it.toPx() } } ?: scope.size.height
        // Example: spread 4 at density 2 gives spreadPx 8, so on a 100px-wide scope the rectangle
        // spans x from -8 to 108 and y from -8 to shadowHeight + 8, reaching outside the draw
        // bounds.
        val spreadPx = scope.run { spread.dp.toPx() }
        val left = -1 * spreadPx
        val top = -1 * spreadPx
        val right = scope.size.width + spreadPx
        val bottom = shadowHeight + spreadPx
        canvas.drawRect(left, top, right, bottom, paint)
    }
}
