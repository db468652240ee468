/*
 * Draws a one-row button with a drawable icon and an optional label, on a white fill inside a 1dp
 * black outline with rounded corners, both colours taken from LocalTheme. Taps on the whole row,
 * padding included, go to onClick through clickableWithDebounceWithoutRipple. The model carries
 * only the label; the icon arrives separately as a resource id.
 */
package com.raldano.client.mobile.ui.common.compose.imagebutton

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun ImageButton(
    modifier: Modifier = Modifier,
    model: ImageButtonModel,
    @DrawableRes
    iconRes: Int,
    onClick: () -> Unit
) {
    val strokeWidth = 1.dp
    // Kept as a Float and converted to dp in both shapes, so the outline and the fill always share
    // the same corner radius.
    val cornerRadius = 8f
    val borderColor = LocalTheme.current.colors.black
    // Padding comes after the click modifier, so the 16dp and 12dp insets sit inside the tappable
    // area.
    Row(
        modifier = modifier
            .border(
                width = strokeWidth,
                color = borderColor,
                shape = RoundedCornerShape(cornerRadius.dp)
            )
            .background(
                color = LocalTheme.current.colors.white,
                shape = RoundedCornerShape(cornerRadius.dp)
            )
            .clickableWithDebounceWithoutRipple(onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier.height(24.dp)
        )
        // With a null label only the icon is drawn, still centred by Arrangement.Center.
        model.text?.let { text ->
            Text(
                text = text,
                modifier = Modifier.padding(start = 4.dp),
                textAlign = TextAlign.Center,
                style = LocalTheme.current.textStyles.semiBold16spGrey1
            )
        }
    }
}
