/*
 * Draws a tappable rounded row holding a label and an optional 20dp trailing icon, with taps
 * passed through a debounce before onClick runs. Whether iconRes is set drives three linked
 * choices: corner radius, text alignment and whether the image is drawn. Colour and text style
 * default to values from LocalTheme.
 */
package com.raldano.client.mobile.ui.c2c.common.textButtonWithTrailingImage

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.tools.clickableWithDebounce
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun TextButtonWithTrailingImage(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = LocalTheme.current.colors.red2,
    @DrawableRes iconRes: Int? = null,
    style: TextStyle = LocalTheme.current.textStyles.semiBold16spWhite,
    onClick: () -> Unit,
) {
    // With an icon the corners are 4dp, without one 8dp; e.g. iconRes = null gives
    // RoundedCornerShape(8.dp).
    val cornerShape = if (iconRes != null) 4.dp else 8.dp

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = modifier
            .clickableWithDebounce {
                onClick()
            }
            .background(color = backgroundColor, shape = RoundedCornerShape(cornerShape))
            .defaultMinSize(minWidth = OutlinedTextFieldDefaults.MinWidth, minHeight = 48.dp)
            .padding(horizontal = 16.dp),
    ) {
        Text(
            text = text,
            textAlign = if (iconRes != null) TextAlign.Start else TextAlign.Center,
            style = style,
            modifier = Modifier.weight(1f, fill = true).fillMaxWidth()
        )

        if (iconRes != null) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
        }
    }
}
