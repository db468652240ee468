/*
 * Text to strike through plus the diagonal to draw, top-left to bottom-right by default.
 */
package com.raldano.client.mobile.ui.c2c.common.diagonalstrikethroughtext

data class DiagonalStrikeThroughTextModel(
    val text: String,
    val strokeType: StrokeType = StrokeType.TOP_LEFT_TO_BOTTOM_RIGHT
)
