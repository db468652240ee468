/*
 * Reads the system bar window insets and converts their top and bottom pixel values to dp with the
 * current composition density, returning them as status and navigation bar heights; it must run
 * inside composition.
 */
package com.raldano.client.mobile.ui.c2c.common.systembar

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Height of system bars (status_bar and navigation_bar) in exact dp size.
 * */
data class SystemBarsSizes(
    val statusBarHeightDp: Dp,
    val navigationBarHeightDp: Dp,
)

@Composable
fun getSystemBarsSizes(): SystemBarsSizes {
    val density = LocalDensity.current
    val systemBars = WindowInsets.systemBars

    return SystemBarsSizes(
        navigationBarHeightDp = with(density) {
            // Only the bottom inset is read, so a navigation bar on a side edge does not show up
            // in this height.
            systemBars.getBottom(this).toDp()
        },
        statusBarHeightDp = with(density) {
            systemBars.getTop(this).toDp()
        },
    )
}
