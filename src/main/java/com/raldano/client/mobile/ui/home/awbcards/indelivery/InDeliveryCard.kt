/*
 * Draws the body of a shipment card in its in-delivery state. InDeliveryCard gives the shared card
 * frame the model, the callbacks and a lambda that draws DetailsContent inside it. DetailsContent
 * always shows the AWB number row. It adds a time-window row only when both interval ends are
 * present, and an options row with a button only when hasDeliveryOptions is true.
 */
package com.raldano.client.mobile.ui.home.awbcards.indelivery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.tools.formatDeliveryDate
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicSmallTextButton
import com.raldano.client.mobile.ui.home.awbcards.AwbCardCommonContent
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import com.raldano.client.mobile.ui.home.awbcards.AwbCardTimeDetails
import com.raldano.client.mobile.ui.home.awbcards.AwbNumberContent

/**
 * Both trailing callbacks default to null. onPayClick goes straight to the shared frame, while
 * onDeliveryOptionsClick only reaches the options button.
 */
@Composable
fun InDeliveryCard(
    model: AwbCardModel<AwbCardModel.Details.InDelivery>,
    onCardClick: (Long, AwbCardModel.Details) -> Unit,
    onCopyAwbClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    onDeliveryOptionsClick: ((Long) -> Unit)? = null,
    onPayClick: ((Long) -> Unit)? = null
) {
    // The arguments are positional, so their order must match AwbCardCommonContent's parameter
    // list.
    AwbCardCommonContent(
        model,
        onCardClick,
        modifier,
        onPayClick,
        {
            // awbId is taken from the model rather than from the details, so the options button
            // reports the card's own id.
            DetailsContent(model.awbId, model.details, onCopyAwbClick, onDeliveryOptionsClick)
        },
        TestingTag.RECIPIENT_ORDER_STATUS_TITLE
    )
}

@Composable
internal fun DetailsContent(
    awbId: Long,
    delivery: AwbCardModel.Details.InDelivery,
    onCopyAwbClick: (String) -> Unit,
    onDeliveryOptionsClick: ((Long) -> Unit)?
) {
    with(delivery) {
        AwbNumberContent(
            awbNumber,
            senderLogoUrl,
            senderName,
            onCopyAwbClick,
            modifier = Modifier.padding(top = 12.dp),
            awbNumberTag = TestingTag.RECIPIENT_ORDER_AWB_NUMBER
        )
        // Both ends must be non-null and non-empty. If, for example, the start is set but the stop
        // is null, the time row and its divider are both skipped. The null checks also smart-cast
        // the values, so formatDeliveryDate can be called on them.
        if (deliveryIntervalStart != null && deliveryIntervalStart.isNotEmpty() &&
            deliveryIntervalStop != null && deliveryIntervalStop.isNotEmpty()
        ) {

            AwbCardTimeDetails(
                stringResource(com.raldano.client.mobile.R.string.orderCard_timeInterval),
                stringResource(
                    com.raldano.client.mobile.R.string.label_time_interval,
                    deliveryIntervalStart.formatDeliveryDate(),
                    deliveryIntervalStop.formatDeliveryDate()
                ),
                LocalTheme.current.textStyles.medium14spBlack,
                modifier = Modifier.padding(top = 12.dp)
            )
            // The divider sits inside the interval branch, so it separates the time row from the
            // options row only when both are shown.
            if (hasDeliveryOptions) {
                HorizontalDivider(
                    color = LocalTheme.current.colors.grey7,
                    modifier = Modifier.padding(top = 12.dp)
                )
            }
        }

        if (hasDeliveryOptions) {
            Row(
                modifier = Modifier.padding(top = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1f) gives the title whatever width the button leaves, and the button
                // keeps at least 110 dp, so a long title takes less room instead of squeezing the
                // button.
                Text(
                    text = stringResource(com.raldano.client.mobile.R.string.orderCard_optionsTitle),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 16.dp),
                    style = LocalTheme.current.textStyles.normal14spBlack,
                )


                // The click lambda is remembered with awbId and the callback as keys, so it is
                // rebuilt only when one of them changes. When the callback is null, the button
                // still appears, because hasDeliveryOptions decides that, but a tap does nothing.
                BasicSmallTextButton(
                    stringResource(com.raldano.client.mobile.R.string.orderCard_seeOptions),
                    modifier = Modifier.widthIn(min = 110.dp),
                    values = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
                    textStyle = LocalTheme.current.textStyles.semiBold14spBlack,
                    onClick = remember<() -> Unit>(awbId, onDeliveryOptionsClick) {
                        { onDeliveryOptionsClick?.invoke(awbId) }
                    },
                    tag = TestingTag.AWB_OPTIONS_BUTTON
                )
            }
        }
    }
}
