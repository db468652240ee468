/*
 * Renders the card for the check-package-on-delivery extra service, with a title, a subtitle, an
 * optional service-cost line and a toggle on the right. The composable keeps no state of its own.
 * The toggle shows whatever `model.toggleButtonModel` holds and only reports taps through
 * `onCheckPackageAtDeliveryClick`, so the caller must supply an updated model for the toggle to
 * change. The `fee` value decides the cost line: null hides it, zero shows a green free label, and
 * any other value shows a red formatted price.
 */
package com.raldano.client.mobile.ui.c2c.stepone.extraservices.checkpackageondelivery

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.customShadow
import com.raldano.client.mobile.tools.getDecimalFormatter
import com.raldano.client.mobile.ui.c2c.common.LocalLocaleProviderService
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButton

import java.util.Locale

@Composable
fun CheckPackageOnDelivery(
    model: CheckPackageOnDeliveryModel,
    onCheckPackageAtDeliveryClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The shadow is applied before the rounded white background, and the padding comes after it so
    // the 16dp sits inside the card; `animateContentSize` smooths height changes such as the cost
    // row appearing.
    val modifierBackground = modifier
        .customShadow()
        .background(LocalTheme.current.colors.white, RoundedCornerShape(8.dp))
        .padding(16.dp)
        .animateContentSize()

    Row(
        modifier = modifierBackground,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // `weight(1f)` gives the text column all the width the toggle does not need, so long text
        // wraps instead of pushing the toggle off the card.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.c2c_expeditionDetails_checkOnDelivery),
                modifier = Modifier.padding(bottom = 8.dp),
                style = LocalTheme.current.textStyles.medium16spBlack,
            )

            Text(
                text = stringResource(id = R.string.c2c_expeditionDetails_checkOnDeliverySubtitle),
                style = LocalTheme.current.textStyles.normal14spGrey5,
            )

            // The cost row is composed only when a fee is known; with a null fee the card shows
            // just the title, subtitle and toggle.
            model.fee?.let { fee ->
                Row(
                    modifier = Modifier.padding(top = 9.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(id = R.string.c2c_expeditionDetails_serviceCost),
                        modifier = Modifier.padding(end = 3.dp),
                        style = LocalTheme.current.textStyles.medium14spBlack,
                    )

                    // This is an exact comparison, so 0.0 counts as free while 0.01 is shown as a
                    // price.
                    val isFree = fee == 0.0

                    // Both resources get the same arguments. For example, a fee of 12.5 is
                    // formatted with the provider's locale, or the device default when no provider
                    // is present, and passed with "Lei".
                    val priceText = stringResource(
                        id =
                            if (isFree) R.string.general_free
                            else R.string.price_with_currency_format,
                        getDecimalFormatter(LocalLocaleProviderService.current?.locale ?: Locale.getDefault())
                            .format(fee),
                        "Lei",
                    )

                    Text(
                        text = priceText,
                        style =
                            if (isFree) LocalTheme.current.textStyles.medium14spGreen2
                            else LocalTheme.current.textStyles.medium14spRed2,
                    )
                }
            }
        }

        // The tapped value goes straight to the callback.
        ToggleButton(
            model = model.toggleButtonModel,
            onCheckedChange = onCheckPackageAtDeliveryClick
        )
    }
}
