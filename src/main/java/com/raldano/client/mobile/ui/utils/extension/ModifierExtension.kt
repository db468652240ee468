package com.raldano.client.mobile.ui.utils.extension

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A [width] dp border in [color], its corners rounded by [radius] ([cornerSize] dp unless given). */
fun Modifier.applyBorder(cornerSize: Int = 0, color: Color, width: Float, radius: Dp = cornerSize.dp): Modifier =
    border(width.dp, color, RoundedCornerShape(radius))
