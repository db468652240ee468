/*
 * Draws a tappable language option: a rounded, bordered, grey-filled row holding an optional
 * leading icon and a text label, with its defaults read from the current theme. The modifier chain
 * builds the button's frame and click handling, then the Row places the icon and the text inside
 * it.
 */
package com.raldano.client.mobile.ui.settings.bottomsheetdialogwithbuttonicons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

import com.raldano.client.mobile.ui.utils.extension.applyBorder

@Composable
fun LanguageButton(
    modifier: Modifier = Modifier,
    text: String?,
    style: TextStyle = LocalTheme.current.textStyles.semiBold14spBlack,
    color: Color = LocalTheme.current.colors.black,
    borderWidth: Dp = 1.dp,
    padding: PaddingValues = PaddingValues(horizontal = 20.dp, vertical = 16.dp),
    @DrawableRes icon: Int?,
    onClick: () -> Unit
) {
    // Border and grey20 background come before padding in the chain, so both cover the full padded
    // size with matching 8dp corners; the width sent to applyBorder is the Dp's bare number, 1f
    // for the default.
    val buttonModifier = modifier
        .defaultMinSize(minWidth = OutlinedTextFieldDefaults.MinWidth)
        .applyBorder(color = color, width = borderWidth.value, radius = 8.dp)
        .background(
            color = LocalTheme.current.colors.grey20,
            shape = RoundedCornerShape(8.dp)
        )
        .padding(padding)
        .clickableWithDebounceWithoutRipple { onClick() }

    // Icon and text are centered vertically and packed from the start edge, so a shorter label
    // leaves empty space on the right.
    Row(
        modifier = buttonModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The Image is added only when an icon id is given; with null the text becomes the first
        // child but keeps its 10dp start padding.
        icon?.let {
            // A 12dp corner radius on a 24dp box clips the icon to a circle; a null
            // contentDescription marks it as decorative.
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(12.dp)),
                contentScale = ContentScale.Fit
            )
        }

        // A null text shows as an empty label.
        Text(
            text = text.orEmpty(),
            modifier = Modifier.padding(start = 10.dp),
            style = style,
            textAlign = TextAlign.Center
        )
    }
}
