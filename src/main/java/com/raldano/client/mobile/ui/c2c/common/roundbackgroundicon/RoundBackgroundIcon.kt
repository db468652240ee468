/*
 * Draws a drawable resource inside a filled shape (a circle by default) with inner padding, in two
 * variants. The first goes through Material3 Icon and is always tinted. The second goes through
 * Image and is tinted only on request. Both use the theme red as the default background. Both
 * always attach the debounced, ripple-free click modifier, so a null onClick makes a tap do
 * nothing.
 */
package com.raldano.client.mobile.ui.c2c.common.roundbackgroundicon

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.ui.utils.theme.AppTheme

/**
 * Inner padding between the shape's edge and the drawable, shared by both composables.
 */
val DEFAULT_PADDING = 8.dp

@Composable
fun RoundBackgroundIcon(
    modifier: Modifier = Modifier,
    @DrawableRes drawableRes: Int,
    backgroundColor: Color? = null,
    iconColor: Color? = null,
    padding: Dp = DEFAULT_PADDING,
    onClick: (() -> Unit)? = null,
    shape: Shape = CircleShape,
) {
    val iconPainter = painterResource(drawableRes)
    // Falls back to the theme colors when no explicit colors are given
    val color: Color = iconColor ?: LocalTheme.current.colors.white
    // The default background is the theme red, while the default tint is white.
    val backgroundColorTemp: Color = backgroundColor ?: LocalTheme.current.colors.red
    // Modifier order matters: the click and the background apply to the full size, and the padding
    // then shrinks only the drawable. Putting the padding before the background would leave an
    // unfilled ring around the shape.
    Icon(
        painter = iconPainter,
        contentDescription = "RoundBackgroundIcon",
        modifier = modifier
            .clickableWithDebounceWithoutRipple { onClick?.invoke() }
            .background(
                color = backgroundColorTemp,
                shape = shape,
            )
            .padding(padding),
        tint = color,
    )
}

/**
 * Same layout and click handling as RoundBackgroundIcon; it differs only in how the drawable is
 * colored.
 */
@Composable
fun RoundBackgroundImage(
    modifier: Modifier = Modifier,
    @DrawableRes drawableRes: Int,
    backgroundColor: Color? = null,
    iconColor: Color? = null,
    padding: Dp = DEFAULT_PADDING,
    onClick: (() -> Unit)? = null,
    shape: Shape = CircleShape,
) {
    val iconPainter = painterResource(drawableRes)
    // The image is only tinted when an icon color is given
    val color: ColorFilter? = iconColor?.let { ColorFilter.tint(color = it) }
    val backgroundColorTemp: Color = backgroundColor ?: LocalTheme.current.colors.red
    // With a null colorFilter, Image draws the drawable in its own colors, whereas Icon would
    // always tint it.
    Image(
        painter = iconPainter,
        contentDescription = "RoundBackgroundIcon",
        modifier = modifier
            .clickableWithDebounceWithoutRipple { onClick?.invoke() }
            .background(
                color = backgroundColorTemp,
                shape = shape,
            )
            .padding(padding),
        colorFilter = color,
    )
}
