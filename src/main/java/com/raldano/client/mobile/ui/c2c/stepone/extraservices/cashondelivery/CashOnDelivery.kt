/*
 * Draws the cash-on-delivery card as a shadowed white rounded box. The box shows either the saved
 * amount with an edit action, or an empty entry with a title, a subtitle and the toggle model. The
 * same click callback serves both states, and size changes between them are animated.
 */
package com.raldano.client.mobile.ui.c2c.stepone.extraservices.cashondelivery

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.R
import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryModel
import com.raldano.client.mobile.tools.customShadow
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.details.ExtraServiceDetailsComponent
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.details.ExtraServiceDetailsEmptyComponent

@Composable
internal fun CashOnDelivery(
    model: CashOnDeliveryModel,
    onCashOnDeliveryClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Colours come from the theme that an ancestor provides through the composition local.
    val theme = LocalTheme.current
    // Order matters: the padding sits inside the rounded background, and animateContentSize,
    // applied last, animates the height change when the card switches branches.
    Column(
        modifier = modifier
            .customShadow()
            .background(color = theme.colors.white, shape = RoundedCornerShape(8.dp))
            .padding(16.dp)
            .animateContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A saved amount is only shown while the service is switched on
        if (model.toggleButtonModel.isSelected && model.savedAmount != null) {
            ExtraServiceDetailsComponent(
                header = stringResource(R.string.c2c_expeditionDetails_paymentRecipient),
                onEditClick = onCashOnDeliveryClick
            ) {
                // The amount is shown through toString, with no formatting applied here.
                Text(text = model.savedAmount.toString())
            }
        } else {
            // This branch is reached when the toggle is off or no amount is saved, so a selected
            // toggle with savedAmount null still shows this empty entry.
            ExtraServiceDetailsEmptyComponent(
                model = model.toggleButtonModel,
                title = stringResource(R.string.c2c_expeditionDetails_paymentRecipient),
                subtitle = stringResource(R.string.c2c_expeditionDetails_cashOnDeliverySubtitle),
                onClick = onCashOnDeliveryClick
            )
        }
    }
}
