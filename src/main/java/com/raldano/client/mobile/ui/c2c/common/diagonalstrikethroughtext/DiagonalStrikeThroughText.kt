/*
 * Renders text with a straight line drawn from one corner to the opposite corner. The Text is laid
 * out first inside a Box, then a Canvas sized to that Box draws on top of it, so the line spans
 * the text's bounds. The model's stroke type picks which pair of corners the line joins.
 */
package com.raldano.client.mobile.ui.c2c.common.diagonalstrikethroughtext

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.tbuonomo.viewpagerdotsindicator.dpToPx

@Composable
fun DiagonalStrikeThroughText(
    model: DiagonalStrikeThroughTextModel,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTheme.current.textStyles.normal14spGrey5,
    color: Color = LocalTheme.current.colors.black,
    strokeWidth: Dp = 1.dp
) {
    // The width is converted to pixels here because drawLine takes its stroke width as a plain
    // pixel Float, not a Dp.
    val px = strokeWidth.dpToPx()
    Box(modifier, contentAlignment = Alignment.TopStart) {
        Text(
            text = model.text,
            style = style,
        )
        // Draws the diagonal line across the text in the direction given by the model's stroke type.
        val drawer: DrawScope.() -> Unit = remember(model, color, px) {
            {
                when (model.strokeType) {
                    StrokeType.TOP_LEFT_TO_BOTTOM_RIGHT -> drawLine(
                        color = color,
                        start = Offset(0f, 0f),
                        end = Offset(size.width, size.height),
                        strokeWidth = px
                    )
                    StrokeType.BOTTOM_LEFT_TO_TOP_RIGHT -> drawLine(
                        color = color,
                        start = Offset(0f, size.height),
                        end = Offset(size.width, 0f),
                        strokeWidth = px
                    )
                }
            }
        }
        // matchParentSize sizes the Canvas to the Box that the Text already measured, so the
        // drawer's size equals the text bounds without enlarging the Box.
        Canvas(Modifier.matchParentSize(), onDraw = drawer, )
    }
}
