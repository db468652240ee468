/*
 * Appends a BorderDrawer behind the given modifier, first converting the dp stroke width and
 * corner radius to pixels with the current density. Variants 0, 1 and 2 map to side codes 2, 0 and
 * 1. Any other variant gets the dashed border through drawWithCache.
 */
package app.extraservices.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

class BorderModifierFactory(
    private val color: Long,
    private val strokeWidth: Float,
    private val cornerRadius: Float,
    private val variant: Int
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val density = LocalDensity.current
        val strokePx = with(density) { Dp(strokeWidth).toPx() }
        val radiusPx = with(density) { Dp(cornerRadius).toPx() }

        return when (variant) {
            0, 1, 2 -> {
                val sides = when (variant) {
                    0 -> 2  // borderWithoutTopAndBottom
                    1 -> 0  // borderWithoutTop
                    else -> 1  // borderWithoutBottom
                }
                // Keyed on color and the pixel values, so a density change, which alters them,
                // rebuilds the drawer.
                val border = remember(color, radiusPx, strokePx) {
                    BorderDrawer(color, radiusPx, strokePx, sides)
                }
                modifier then Modifier.drawBehind(border)
            }
            else -> {
                // dottedBorder
                val drawBehind: CacheDrawScope.() -> DrawResult = remember(strokePx, radiusPx, color) {
                    {
                        // Uses the radius-first constructor, so strokePx ends up as the dash
                        // stroke width and radiusPx as the corner radius. Code 4 selects the
                        // dashed branch.
                        onDrawBehind(BorderDrawer(strokePx, radiusPx, color, 4))
                    }
                }
                modifier then Modifier.drawWithCache(drawBehind)
            }
        }
    }
}
