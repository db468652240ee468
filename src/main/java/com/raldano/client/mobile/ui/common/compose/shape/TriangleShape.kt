/*
 * Builds a triangle outline that fills the given bounds, pointing up, for use as a Compose shape.
 */
package com.raldano.client.mobile.ui.common.compose.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TriangleShape : Shape
{
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline
    {
        val path = Path().apply {
            // The apex is at top centre, so a 40x20 size gives the points (20,0), (40,20) and
            // (0,20); layout direction does not mirror it.
            moveTo(size.width / 2, 0f)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            close()
        }
        return Outline.Generic(path)
    }
}
