/*
 * Background modifiers for the app theme. Each AppTheme extension appends a background in one
 * theme colour (white or grey20) to the given modifier, drawn in the shape, which defaults to
 * RectangleShape. The Modifier extensions forward to those with the receiver as the base. The
 * composable forms read the theme from LocalTheme.current, so they only work inside composition.
 */
package com.raldano.client.mobile.ui.utils.theme

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

// Theme background helpers: [modifier] followed by the theme's colour, drawn in [shape].

fun AppTheme.whiteBackgroundOn(modifier: Modifier = Modifier, shape: Shape = RectangleShape): Modifier =
    modifier.background(colors.white, shape)

/**
 * Paints colors.white exactly as whiteBackgroundOn does; both give the same modifier for the same
 * arguments.
 */
fun AppTheme.whiteBackground(modifier: Modifier = Modifier, shape: Shape = RectangleShape): Modifier =
    modifier.background(colors.white, shape)

fun AppTheme.backgroundGrey20(modifier: Modifier = Modifier, shape: Shape = RectangleShape): Modifier =
    modifier.background(colors.grey20, shape)

/**
 * The receiver becomes the base, so the background lands after what the chain already holds:
 * Modifier.padding(8.dp).whiteBackgroundOn(theme) paints inside the padding.
 */
fun Modifier.whiteBackgroundOn(theme: AppTheme, shape: Shape = RectangleShape): Modifier = theme.whiteBackgroundOn(this, shape)

fun Modifier.whiteBackground(theme: AppTheme, shape: Shape = RectangleShape): Modifier = theme.whiteBackground(this, shape)

fun Modifier.backgroundGrey20(theme: AppTheme, shape: Shape = RectangleShape): Modifier = theme.backgroundGrey20(this, shape)

/** The same, with the theme in use. */
@Composable
fun Modifier.whiteBackgroundOn(): Modifier = whiteBackgroundOn(LocalTheme.current)

/**
 * The colour comes from whichever theme the nearest LocalTheme provider supplies at composition.
 */
@Composable
fun Modifier.backgroundGrey20(): Modifier = backgroundGrey20(LocalTheme.current)
