/*
 * Chooses between two message blocks: when showInfoElement is true it shows a neutral InfoElement
 * with the alert text, otherwise an OohDimensionInfoComponent with a title and instructions from
 * string resources.
 */
package com.raldano.client.mobile.ui.common.compose.oohextramessage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType

@Composable
fun OohBottomSheetExtraContent(modifier: Modifier = Modifier, showInfoElement: Boolean) {
    // Both branches share this modifier, so either block gets the same layout: the caller's
    // modifier first, then full width, then 16 dp start and end padding, 20 dp top padding and no
    // bottom padding.
    val finalModifier = modifier
        .fillMaxWidth()
        .padding(16.dp, 20.dp, 16.dp, 0.dp)
    if (showInfoElement) {
        InfoElement(
            // Full width comes from finalModifier.
            model = InfoElementModel.default().copy(
                type = InfoElementType.NEUTRAL,
            ),
            modifier = finalModifier,
            text = stringResource(R.string.alert_infoText),
        )
    } else {
        OohDimensionInfoComponent(
            modifier = finalModifier,
            title = stringResource(R.string.general_important),
            description = stringResource(R.string.sendToCysaFen_instructions)
        )
    }
}
