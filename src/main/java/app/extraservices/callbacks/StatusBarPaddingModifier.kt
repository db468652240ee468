/*
 * Composable modifier step that reads the top system-bar inset in pixels, draws a strip of the
 * colour that tall behind the content, and pads the content's top by pxToDp of the same inset so
 * content begins below the strip.
 */
package app.extraservices.callbacks

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.tools.pxToDp

class StatusBarPaddingModifier(
    private val color: Color
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val y = LocalDensity.current
        val x = WindowInsets.systemBars.getTop(y)
        // The drawer is rebuilt only when the colour or the inset changes.
        val statusBarBitmap = remember(color, x) { StatusBarDrawer(color, x) }
        // drawBehind comes before padding, so the strip is drawn over the unpadded area from the
        // very top.
        return modifier.drawBehind(statusBarBitmap).padding(top = pxToDp(x).dp)
    }
}
