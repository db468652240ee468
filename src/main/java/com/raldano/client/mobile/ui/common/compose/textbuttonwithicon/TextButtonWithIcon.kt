/*
 * Draws a full-width button row with a thin black border, showing centered text optionally
 * followed by an image. Taps go through a debounced click modifier without a ripple effect, and
 * each tap calls onClick.
 */
package com.raldano.client.mobile.ui.common.compose.textbuttonwithicon

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.ui.utils.theme.whiteBackgroundOn
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.utils.extension.applyBorder

/**
 * Because modifier comes after onClick, a trailing lambda cannot fill onClick, so callers pass it
 * by name or by position.
 */
@Composable
fun TextButtonWithIcon(
    text: String,
    @DrawableRes iconRes: Int? = null,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, then width, clip and border, all inside
    // whiteBackgroundOn. Padding comes last, so it lies inside the clickable area and the whole
    // padded row responds to taps.
    Row(
        modifier = LocalTheme.current
            .whiteBackgroundOn(
                modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(3.dp))
                    .applyBorder(width = 2f, color = LocalTheme.current.colors.black, radius = 2.dp)
            )
            .clickableWithDebounceWithoutRipple { onClick() }
            .padding(vertical = 15.dp, horizontal = 5.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 10.dp end padding spaces the text from the icon, and it stays even when no icon is
        // drawn.
        Text(
            text = text,
            modifier = Modifier.padding(end = 10.dp),
            textAlign = TextAlign.Center,
            style = LocalTheme.current.textStyles.normal17spBlack,
        )
        // The icon is drawn only when a drawable resource is given
        if (iconRes != null) {
            // The drawable resource is loaded as a painter on each recomposition.
            Image(painter = painterResource(iconRes), contentDescription = "")
        }
    }
}
