/*
 * Renders the home-screen card for a customer-to-customer shipment. C2CAwbCard hands the shared
 * card frame, click handling and pay callback to AwbCardCommonContent and supplies DetailsContent
 * as the card body. DetailsContent stacks the AWB number row, a from/to location block and, when
 * the package state allows it, a divider followed by TimeDetails. The icons, labels and time text
 * are chosen from the package's delivery type, drop-off type and its incident, payment and
 * back-to-sender flags. The time text is worked out from the status date relative to the current
 * day.
 */
package com.raldano.client.mobile.ui.home.awbcards.c2c

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.microsoft.clarity.modifiers.clarityMask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType.HomeToHome
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType.HomeToLocker
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType.LockerToHome
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType.LockerToLocker
import com.raldano.client.mobile.tools.capitalizeFirstLetter
import com.raldano.client.mobile.tools.formatTimeWith
import com.raldano.client.mobile.tools.isFutureDay
import com.raldano.client.mobile.tools.isPastDay
import com.raldano.client.mobile.tools.isToday
import com.raldano.client.mobile.tools.isTomorrow
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalLocaleProviderService
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.home.awbcards.AwbCardCommonContent
import com.raldano.client.mobile.ui.home.awbcards.AwbCardCountdownTimer
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import com.raldano.client.mobile.ui.home.awbcards.AwbCardTimeDetails
import com.raldano.client.mobile.ui.home.awbcards.AwbNumberContent
import java.util.Date
import java.util.Locale

/**
 * The model's statusDate is passed into the body as the time reference. onPayNowClick defaults to
 * null when a caller gives no pay action.
 */
@Composable
fun C2CAwbCard(
    model: AwbCardModel<AwbCardModel.Details.C2C>,
    onCardClick: (awbId: Long, details: AwbCardModel.Details) -> Unit,
    onCopyAwbClick: (awbNumber: String) -> Unit,
    onPayNowClick: ((awbNumber: Long) -> Unit)? = null,
    modifier: Modifier
) =
    AwbCardCommonContent(
        model = model,
        modifier = modifier,
        onCardClick = onCardClick,
        tag = TestingTag.SENDER_ORDER_STATUS_TITLE,
        onPayClick = onPayNowClick,
        detailsContent = { DetailsContent(model.details, model.statusDate, onCopyAwbClick) }
    )

@Composable
private fun DetailsContent(
    c2CPackage: AwbCardModel.Details.C2C,
    date: Date?,
    onCopyAwbClick: (String) -> Unit
) {
    // The shop logo and shop name are left empty for this card type. The copy and number test tags
    // are fixed.
    AwbNumberContent(
        modifier = Modifier.padding(top = 12.dp),
        awbNumber = c2CPackage.awbNumber,
        onCopyAwbClick = onCopyAwbClick,
        shopLogoUrl = "",
        shopName = "",
        copyTag = TestingTag.COPY_AWB_NUMBER_BUTTON,
        awbNumberTag = TestingTag.SENDER_ORDER_AWB_NUMBER
    )

    LocationDetails(
        modifier = Modifier.padding(top = 12.dp),
        c2CPackage = c2CPackage
    )

    // No time details are shown for incidents
    if (!c2CPackage.hasIncident) {
        // If there is no status date, nothing is drawn below the locations: no divider and no time
        // section.
        date?.let {
            // The first word of the delivery type gives the origin. For a locker origin, the time
            // section is always shown when a date exists. For a home origin, it is shown only once
            // payment is finished. For example, HomeToLocker with hasUnfinishedPayment = true ends
            // the card after the location rows.
            when (c2CPackage.deliveryType) {
                LockerToLocker, LockerToHome -> {
                    HorizontalDivider(
                        modifier = Modifier.padding(top = 12.dp),
                        color = LocalTheme.current.colors.grey7
                    )
                    TimeDetails(c2CPackage, date, Modifier.padding(top = 12.dp))
                }

                HomeToHome, HomeToLocker -> {
                    if (!c2CPackage.hasUnfinishedPayment) {
                        HorizontalDivider(
                            modifier = Modifier.padding(top = 12.dp),
                            color = LocalTheme.current.colors.grey7
                        )
                        TimeDetails(
                            c2CPackage,
                            date,
                            Modifier.padding(top = 12.dp)
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun TimeDetails(
    c2CPackage: AwbCardModel.Details.C2C,
    date: Date,
    modifier: Modifier
) {
    // The branches follow the same origin split as DetailsContent. A locker origin gets a label
    // plus a countdown, and a home origin gets a pickup estimate.
    when (c2CPackage.deliveryType) {
        LockerToLocker, LockerToHome -> Column(modifier = modifier) {
            Text(
                text = stringResource(if (c2CPackage.isBackToSender) {
                    R.string.orderCard_unloadFromDescription
                } else {
                    R.string.orderCard_loadInterval
                }),
                style = LocalTheme.current.textStyles.normal14spBlack
            )
            // Counts down toward the status date, which is treated as the expiration moment, and
            // shows a clock icon at the end.
            AwbCardCountdownTimer(
                modifier = Modifier,
                expirationDate = date,
                endDrawableResId = R.drawable.ic_clock
            )
        }

        HomeToHome, HomeToLocker -> {
            // This repeats the payment check made by the caller, so TimeDetails also draws nothing
            // for an unpaid home pickup when it is called on its own.
            if (!c2CPackage.hasUnfinishedPayment)
                AwbCardTimeDetails(
                    label = stringResource(R.string.orderCard_estimatedPickup),
                    timeText = when {
                        date.isToday() -> stringResource(R.string.general_today)
                        date.isTomorrow() -> stringResource(R.string.general_tomorrow)
                            .capitalizeFirstLetter()
                        date.isPastDay() -> stringResource(R.string.orderCard_asap)
                        date.isFutureDay() -> {
                            // The locale comes from the composition-local provider. When that
                            // provider is absent, the device default is used, so the weekday and
                            // month names follow that locale.
                            val localeProviderService =
                                LocalLocaleProviderService.current
                            date.formatTimeWith(
                                format = "EEEE, d MMMM",
                                locale = localeProviderService?.locale ?: Locale.getDefault()
                            )
                        }

                        else -> ""
                    },
                    timeTextStyle = LocalTheme.current.textStyles.medium14spBlack,
                    modifier = modifier
                )
        }
    }
}

@Composable
private fun LocationDetails(
    c2CPackage: AwbCardModel.Details.C2C,
    modifier: Modifier
) {
    // The "from" side is keyed on dropOffType and the "to" side on deliveryType, and both use
    // DeliveryType values. The first word decides the origin icon and the second word decides the
    // destination icon. A locker side with an empty name falls back to the generic any-locker
    // text. A home side shows its name as is, even when it is empty.
    val (fromIcon, fromAddressName) = when (c2CPackage.dropOffType) {
        LockerToLocker, LockerToHome -> painterResource(R.drawable.ic_cysafen_map_pin) to c2CPackage.dropOffLocationName.ifEmpty { stringResource(R.string.general_anyLocker) }
        HomeToHome, HomeToLocker -> painterResource(R.drawable.ic_address_home) to c2CPackage.dropOffLocationName
    }
    val (toIcon, toAddressName) = when (c2CPackage.deliveryType) {
        LockerToLocker, HomeToLocker -> painterResource(R.drawable.ic_cysafen_map_pin) to c2CPackage.deliveryLocationName.ifEmpty { stringResource(R.string.general_anyLocker) }
        LockerToHome, HomeToHome -> painterResource(R.drawable.ic_address_home) to c2CPackage.deliveryLocationName
    }

    // IntrinsicSize.Min limits the row height to the smallest intrinsic height of its content.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    modifier = Modifier.size(18.dp),
                    painter = fromIcon,
                    contentDescription = null
                )
                // The address name is inserted into the localized "from" template. clarityMask
                // hides this text in Clarity session recordings.
                Text(
                    text = stringResource(R.string.orderCard_from_android, fromAddressName),
                    style = LocalTheme.current.textStyles.normal14spGrey1,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clarityMask()
                )
            }

            // A small fixed-size down arrow between the two rows shows the direction from origin
            // to destination.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_down),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 5.dp)
                    .size(width = 18.dp, height = 5.dp)
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    modifier = Modifier.size(18.dp),
                    painter = toIcon,
                    contentDescription = null
                )
                // This mirrors the "from" row. The destination name goes into the "to" template
                // and is masked the same way.
                Text(
                    text = stringResource(R.string.orderCard_to_android, toAddressName),
                    style = LocalTheme.current.textStyles.normal14spGrey1,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clarityMask()
                )
            }
        }
    }
}
