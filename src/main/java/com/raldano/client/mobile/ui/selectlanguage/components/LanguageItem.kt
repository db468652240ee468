/*
 * Draws one tappable row for choosing a language: a flag picked from the model's Language, then
 * that language's label, on a grey rounded card. A black 1dp outline marks the selected row. A tap
 * hands the model back through onLanguageSelected, and the row keeps no state, so the caller must
 * supply new models to move the outline.
 */
package com.raldano.client.mobile.ui.selectlanguage.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithoutRipple
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.settings.language.Language

@Composable
fun LanguageItem(
    modifier: Modifier = Modifier,
    model: LanguageItemModel,
    onLanguageSelected: (LanguageItemModel) -> Unit
) {
    // The when has no else branch, so it must cover every Language value; adding a value means
    // adding its flag drawable here.
    val drawableResource = when(model.language) {
        Language.PRIMARY -> R.drawable.ic_flag_primary
        Language.SECONDARY -> R.drawable.ic_flag_secondary
    }

    // Unselected rows get a zero-width transparent border, which leaves only the grey background
    // visible.
    val borderFill = if (model.isSelected) LocalTheme.current.colors.black else Color.Transparent
    val borderWidth = if (model.isSelected) 1.dp else 0.dp

    // Background and border come before the click handler and padding, so they and the tap area
    // span the whole padded row.
    val componentModifier = modifier
        .background(color = LocalTheme.current.colors.grey20, shape = RoundedCornerShape(8.dp))
        .border(border = BorderStroke(width = borderWidth, borderFill), shape = RoundedCornerShape(8.dp))

    Row(
        modifier = componentModifier
            .clickableWithoutRipple {
                onLanguageSelected(model)
            }
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Color.Unspecified skips tinting, so the flag keeps its own colors.
        Icon(
            painter = painterResource(drawableResource),
            contentDescription = "Flag icon",
            modifier = Modifier.size(52.dp),
            tint = Color.Unspecified
        )
        Text(
            text = stringResource(model.language.textRes),
            modifier = Modifier.padding(start = 16.dp),
            style = LocalTheme.current.textStyles.semiBold18spBlack
        )
    }
}
