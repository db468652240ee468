/*
 * Describes a text foreground painted by a shader brush with its own alpha, with equality and
 * hashing over both fields.
 */
package compose.text.brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.style.TextForegroundStyle

class BrushTextStyle(
    val shader: ShaderBrush,
    override val alpha: Float
) : TextForegroundStyle{
    override val brush: Brush
        get() = shader

    /**
     * Unspecified because the brush, not a solid color, supplies the paint.
     */
    override val color: Color
        get() = Color.Unspecified


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushTextStyle) return false

        if (shader != other.shader) return false
        // compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Float.hashCode.
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shader.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$shader, alpha=$alpha)"
    }

}
