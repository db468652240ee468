/*
 * Shows a string as a centred row of equal-width white boxes, each holding one character in bold.
 * The text style shrinks on narrow screens.
 */
package com.raldano.client.mobile.ui.garbefen.common.qrcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.utils.theme.whiteBackgroundOn

@Composable
fun CharacterSplitText(text: String, modifier: Modifier) {
    // chunked(1) splits the text into one-char strings, so "A1B2" gives ["A","1","B","2"] and four
    // boxes; an empty string gives no boxes.
    val letters = text.chunked(1)

    // Screens narrower than 300dp get the smaller style, so a 280dp-wide screen uses 20sp and a
    // 360dp-wide one uses 28sp.
    val hugeText = LocalConfiguration.current.screenWidthDp < 300

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val textStyle = when {
            hugeText -> LocalTheme.current.textStyles.bold20spBlack
            else -> LocalTheme.current.textStyles.bold28spBlack
        }

        letters.forEach {
            Text(
                text = it,
                modifier = LocalTheme.current.run {
                    // The padding comes before the shadow and background, so 4dp of bare gap stays
                    // between boxes. wrapContentSize centres the letter inside the 52dp-high box.
                    Modifier
                        .padding(horizontal = 4.dp)
                        .height(52.dp)
                        .shadow(elevation = 1.dp, shape = RoundedCornerShape(4.dp))
                        .whiteBackgroundOn()
                        .wrapContentSize(Alignment.Center)
                        .weight(1f)
                },
                style = textStyle
            )
        }
    }
}
