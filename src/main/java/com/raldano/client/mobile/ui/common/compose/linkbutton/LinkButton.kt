/*
 * Draws a centred row with bold text followed by an icon, both taken from a LinkButtonModel. The
 * whole row is made clickable through clickableWithDebounceWithoutRipple.
 */
package com.raldano.client.mobile.ui.common.compose.linkbutton

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun LinkButton(
    model: LinkButtonModel,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The click handler is chained onto the caller's modifier rather than onto a new one, so the
    // caller's layout settings still apply to the row that receives taps.
    val modifierWithClick = modifier.clickableWithDebounceWithoutRipple(onClick)
    Row(
        modifier = modifierWithClick,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = model.text,
            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 5.dp, bottom = 0.dp),
            style = LocalTheme.current.textStyles.bold14spBlack
        )
        Image(painter = painterResource(id = model.iconResId), contentDescription = "")
    }
}
