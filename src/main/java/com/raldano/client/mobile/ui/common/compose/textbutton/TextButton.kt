/*
 * Draws a full-width, centred text label styled as a bordered button from a TextButtonModel. Any
 * colour the model leaves null falls back to a theme colour: white text, black background and
 * black border. When the model is disabled, background and border both turn to the theme's grey6
 * while the text keeps its colour. Clicks on a disabled button are dropped instead of reaching
 * onClick. Clicks go through a debounced click modifier with no ripple.
 */
package com.raldano.client.mobile.ui.common.compose.textbutton

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun TextButton(
    model: TextButtonModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val textColor = model.textColor ?: LocalTheme.current.colors.white
    val backgroundColor = model.backgroundColor ?: LocalTheme.current.colors.black
    val finalBackgroundColor =
        if (model.isEnabled) backgroundColor else LocalTheme.current.colors.grey6

    val borderColor = model.borderColor ?: LocalTheme.current.colors.black
    val finalBorderColor =
        if (model.isEnabled) borderColor else LocalTheme.current.colors.grey6

    Text(
        text = model.text,
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(3.dp))
            .background(finalBackgroundColor)
            .border(2.dp, finalBorderColor, RoundedCornerShape(2.dp))
            .clickableWithDebounceWithoutRipple(
                remember(model, onClick) { { if (model.isEnabled) onClick() } }
            )
            .padding(
                vertical = 15.dp,
                horizontal = 5.dp
            ),
        color = textColor,
        textAlign = TextAlign.Center,
        style = LocalTheme.current.textStyles.normal17spWhite
    )
}
