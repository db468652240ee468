/*
 * Builds the body of an active air waybill card, handing it to the shared card layout through a
 * details slot. ActiveAwbCard binds the awb id and details into its optional callbacks, so the
 * private composables below only receive argument-free click lambdas. DetailsContent stacks
 * several rows in order. First the awb number row, then an optional redirect row. After that comes
 * at most one time section, picked by the first case that matches, and last an optional
 * address-update alert. Each row is padded 12dp from the one above.
 */
package com.raldano.client.mobile.ui.home.awbcards.active

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.lambdas.ComposableButtonContent
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.awbstatus.DeliveryLocation
import com.raldano.client.mobile.tools.capitalizeFirstLetter
import com.raldano.client.mobile.tools.formatActiveDate
import com.raldano.client.mobile.tools.formatDeliveryDate
import com.raldano.client.mobile.tools.isToday
import com.raldano.client.mobile.tools.isTomorrow
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicSmallTextButton
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType
import com.raldano.client.mobile.ui.home.awbcards.AwbCardCommonContent
import com.raldano.client.mobile.ui.home.awbcards.AwbCardCountdownTimer
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import com.raldano.client.mobile.ui.home.awbcards.AwbCardTimeDetails
import com.raldano.client.mobile.ui.home.awbcards.AwbNumberContent
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * model.statusDate is passed on as the delivery date. onSecondaryClick drives the address-update
 * alert button and onRedirectClick drives the redirect row's button. When either callback is null,
 * its button is still drawn but the click does nothing, because the wrappers use a safe call.
 */
@Composable
fun ActiveAwbCard(
    model: AwbCardModel<AwbCardModel.Details.Active>,
    onCardClick: (Long, AwbCardModel.Details) -> Unit,
    onCopyAwbClick: (String) -> Unit,
    onRedirectClick: ((Long) -> Unit)? = null,
    onSecondaryClick: ((Long, AwbCardModel.Details.Active) -> Unit)? = null,
    modifier: Modifier
) = AwbCardCommonContent(model, onCardClick, modifier,
    detailsContent = {
        DetailsContent(
            model.details,
            model.statusDate,
            { onSecondaryClick?.invoke(model.awbId, model.details) },
            onCopyAwbClick,
            { onRedirectClick?.invoke(model.awbId) }
        )
    },
    tag = TestingTag.RECIPIENT_ORDER_STATUS_TITLE
)

/**
 * Returns nothing. It emits its rows into whatever layout scope AwbCardCommonContent gives the
 * details slot, so their vertical order is the order of the calls here.
 */
@Composable
private fun DetailsContent(
    details: AwbCardModel.Details.Active,
    deliveryDate: Date?,
    onAddressUpdateClick: () -> Unit,
    onCopyAwbClick: (String) -> Unit,
    onRedirectClick: () -> Unit
) {
    AwbNumberContent(
        details.awbNumber,
        details.senderLogoUrl,
        details.senderName,
        onCopyAwbClick,
        modifier = Modifier.padding(top = 12.dp),
        awbNumberTag = TestingTag.RECIPIENT_ORDER_AWB_NUMBER
    )
    // The row appears when either the pickup-point flag or the locker flag is set. Both cases
    // share one callback and one label, so the click alone does not tell the caller which option
    // applied.
    if (details.isRedirectToPudoEligible || details.isRedirectToLockerEligible)
        RedirectToOohContainer(onRedirectClick)
    // The time is read once so that the branch test and the remaining-time difference use the same
    // instant. Because it is read during composition, the chosen branch only changes when this
    // composable recomposes.
    val currentDate = Date()
    // Branches are tried top to bottom. A future agency discharge date wins even when a delivery
    // date or the return flag is also set. When the delivery date is null and there is no future
    // agency date, no time section is drawn.
    when {
        //Pickup from agency still possible
        details.pickupFromAgencyDischargeDate?.let { date -> date.after(currentDate) } == true -> {
            // The non-null assertion relies on the branch condition having just seen a non-null
            // date that lies after currentDate, so diff is positive. toHours truncates: 23h59m
            // gives 23 and selects the relative wording, while exactly 24h gives 24 and selects
            // the absolute wording.
            val diff = details.pickupFromAgencyDischargeDate!!.time - currentDate.time
            Text(
                text = stringResource(when {
                    TimeUnit.MILLISECONDS.toHours(diff) < 24 -> R.string.homeActive_agency_termDateRelative
                    else -> R.string.homeActive_agency_termDateAbsolute
                }),
                modifier = Modifier.padding(top = 12.dp),
                style = LocalTheme.current.textStyles.normal14spBlack
            )
            // The countdown runs to the same discharge date that chose this branch.
            AwbCardCountdownTimer(
                expirationDate = details.pickupFromAgencyDischargeDate!!,
                modifier = Modifier.padding(top = 12.dp),
                endDrawableResId = R.drawable.ic_clock,
            )
            HorizontalDivider(
                modifier = Modifier.padding(top = 12.dp),
                color = LocalTheme.current.colors.grey7
            )
            // The neutral note here is shown for every agency-pickup card, whatever the diff
            // above.
            InfoElement(
                model = InfoElementModel(InfoElementType.NEUTRAL, true),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                text = stringResource(R.string.delivery_fromAgency_description_state)
            )
        }

        //Return
        deliveryDate != null && details.isReturn -> {
            // Only Cysafen, Pudo and Address show a time row for returns. Any other location shows
            // nothing in this branch.
            when (details.deliveryLocation) {
                // For these two locations the countdown targets the delivery date, which is
                // labelled as the pin expiry.
                DeliveryLocation.Cysafen, DeliveryLocation.Pudo -> {
                    Text(
                        text = stringResource(R.string.orderCard_pinExpiringIn),
                        modifier = Modifier.padding(top = 12.dp),
                        style = LocalTheme.current.textStyles.normal14spBlack
                    )
                    AwbCardCountdownTimer(
                        expirationDate = deliveryDate,
                        modifier = Modifier.padding(top = 12.dp),
                        endDrawableResId = R.drawable.ic_clock
                    )
                }

                DeliveryLocation.Address -> {
                    // Each bound is formatted only if it is present. A missing bound stays null.
                    val deliveryIntervalStart =
                        details.deliveryIntervalStart?.let { it.formatDeliveryDate() }
                    val deliveryIntervalStop =
                        details.deliveryIntervalStop?.let { it.formatDeliveryDate() }

                    // The interval text is used only when both formatted bounds are non-empty. For
                    // example, a start present but a stop null falls back to the single-day form,
                    // which has its own label string.
                    val courierWillArriveText: Pair<String, String> =
                        if (!deliveryIntervalStart.isNullOrEmpty() && !deliveryIntervalStop.isNullOrEmpty()) {
                            val intervalInMins = stringResource(
                                id = R.string.label_time_interval,
                                formatArgs = arrayOf(
                                    deliveryIntervalStart,
                                    deliveryIntervalStop
                                )
                            )
                            Pair(
                                stringResource(id = R.string.orderCard_courierWillArrive),
                                intervalInMins
                            )
                        } else {
                            val label = stringResource(id = R.string.orderCard_courierWillArrive_android)
                            val value = when {
                                // The day text resolves to today, then tomorrow, then a formatted
                                // absolute date. Only the tomorrow string is capitalised.
                                deliveryDate.isToday() -> stringResource(
                                    id = R.string.general_today
                                )

                                deliveryDate.isTomorrow() -> stringResource(
                                        id = R.string.general_tomorrow
                                    ).capitalizeFirstLetter()

                                else -> deliveryDate.time.formatActiveDate()
                            }
                            Pair(label, value)
                        }

                    AwbCardTimeDetails(
                        label = courierWillArriveText.first,
                        timeText = courierWillArriveText.second,
                        timeTextStyle = LocalTheme.current.textStyles.medium14spBlack,
                        modifier = Modifier
                            .padding(top = 12.dp),
                    )
                }
            }
        }

        //Estimated delivery time
        deliveryDate != null -> AwbCardTimeDetails(
            label = stringResource(id = R.string.orderCard_estimatedTime),
            timeText = deliveryDate.time.formatActiveDate(),
            timeTextStyle = LocalTheme.current.textStyles.medium14spBlack,
            labelTag = TestingTag.DELIVERY_ESTIMATE_TITLE,
            timeTag = TestingTag.DELIVERY_ESTIMATE_VALUE,
            modifier = Modifier
                .padding(top = 12.dp),
        )
    }

    // This check does not depend on which time branch ran above, so the alert can follow any of
    // them, or appear on its own.
    if (details.isToBeUpdatedAddressL2HD)
        InfoElement(
            InfoElementModel(InfoElementType.ALERT, true),
            Modifier.padding(top = 12.dp),
            stringResource(id = R.string.addressUpdate_subtitle),
            stringResource(id = R.string.addressUpdate_title),
            button = { ComposableButtonContent(onAddressUpdateClick, 2)() })
}

/**
 * Draws a single row that offers the redirect option, with the label on the left and the select
 * button on the right.
 */
@Composable
private fun RedirectToOohContainer(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the label take all the width the button leaves over, so long text wraps
        // instead of pushing the button off the row.
        Text(
            text = stringResource(R.string.orderCard_lockerRedirectEligible),
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            style = LocalTheme.current.textStyles.normal14spBlack
        )
        // The 110dp minimum width keeps the button from shrinking below that when the label is
        // long.
        BasicSmallTextButton(
            text = stringResource(R.string.orderCard_select),
            modifier = Modifier.widthIn(min = 110.dp),
            values = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
            textStyle = LocalTheme.current.textStyles.medium14spBlack,
            onClick = onClick
        )
    }
}
