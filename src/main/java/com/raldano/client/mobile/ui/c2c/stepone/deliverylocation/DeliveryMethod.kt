/*
 * Draws one delivery option row: an optional checkbox, a column with title and subtitle, and an
 * icon, each picked from the model's DeliveryType. Taps on the row or the checkbox report the type
 * through onClick only when showCheckbox is true, so a row without a checkbox is display-only. The
 * text column and the icon split the width left after padding by weights 3 and 1, giving the text
 * three quarters.
 */
package com.raldano.client.mobile.ui.c2c.stepone.deliverylocation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.checkbox.Checkbox

/**
 * showCheckbox has no default and comes after the defaulted modifier, so callers must either pass
 * modifier or name showCheckbox.
 */
@Composable
fun DeliveryMethod(model: DeliveryMethodModel, onClick: (DeliveryType) -> Unit, modifier: Modifier = Modifier, showCheckbox: Boolean) {
    Row(
        modifier = modifier
            .padding(top = 16.dp, end = 16.dp, bottom = 16.dp)
            .clickableWithDebounceWithoutRipple { if (showCheckbox) onClick(model.type) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showCheckbox) {
            // This 16dp inset appears only with the checkbox; without it, the column's own 16dp
            // start padding is the first gap.
            Spacer(Modifier.padding(start = 16.dp))
            Checkbox(model.checkboxModel) { onClick(model.type) }
        }
        Column(modifier = Modifier.padding(start = 16.dp).weight(3f)) {
            val title = stringResource(
                when (model.type) {
                    DeliveryType.LockerToLocker, DeliveryType.HomeToLocker -> R.string.c2c_expeditionDetails_deliverToCysafen
                    DeliveryType.HomeToHome, DeliveryType.LockerToHome -> R.string.c2c_expeditionDetails_deliverToAddress
                }
            )
            // Tags differ per type even where titles match, so UI tests can tell LockerToLocker
            // from HomeToLocker.
            val titleTag = when (model.type) {
                DeliveryType.LockerToLocker -> TestingTag.STEP_ONE_L2L_DELIVERY_TO_CYSAFEN_OPTION_TITLE
                DeliveryType.HomeToLocker -> TestingTag.STEP_ONE_H2L_DELIVERY_TO_CYSAFEN_OPTION_TITLE
                DeliveryType.HomeToHome -> TestingTag.STEP_ONE_H2H_DELIVERY_TO_HOME_OPTION_TITLE
                DeliveryType.LockerToHome -> TestingTag.STEP_ONE_L2H_DELIVERY_TO_HOME_OPTION_TITLE
            }
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 4.dp).testTag(titleTag),
                style = LocalTheme.current.textStyles.medium16spBlack
            )
            val subtitle = when (model.type) {
                DeliveryType.LockerToLocker -> R.string.c2c_expeditionDetails_l2lSubtitle
                DeliveryType.HomeToLocker -> R.string.c2c_expeditionDetails_hd2lSubtitle
                DeliveryType.HomeToHome -> R.string.c2c_expeditionDetails_hd2hdSubtitle
                DeliveryType.LockerToHome -> R.string.c2c_expeditionDetails_l2hdSubtitle
            }
            Text(
                text = stringResource(subtitle),
                style = LocalTheme.current.textStyles.normal14spGrey3
            )
        }
        // The icon has a null content description, so accessibility services skip it and the title
        // and subtitle carry the meaning.
        val icon = when (model.type) {
            DeliveryType.LockerToLocker -> R.drawable.ic_c2c_cysafen_to_cysafen
            DeliveryType.HomeToLocker -> R.drawable.ic_c2c_address_to_cysafen
            DeliveryType.HomeToHome -> R.drawable.ic_c2c_address_to_address
            DeliveryType.LockerToHome -> R.drawable.ic_c2c_cysafen_to_home
        }
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.padding(start = 16.dp).weight(1f)
        )
    }
}
