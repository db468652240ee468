/*
 * Builds the shared body of an AWB card: a clickable header, then content supplied by the caller,
 * then an optional payment section. The header takes its icon, icon colour and description from an
 * AwbStateMapper lookup on model.details. The payment section branches first on
 * model.paymentStatus and then, for unpaid cards, on the Details subtype, which decides the label,
 * the amount styling and whether a pay button appears. paymentRow shows either one price or a
 * final price beside the struck-through original. The public countdown, time and AWB-number
 * helpers are placed by callers inside detailsContent and share only LocalTheme styles with the
 * rest.
 */
package com.raldano.client.mobile.ui.home.awbcards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.microsoft.clarity.modifiers.clarityMask
import com.microsoft.clarity.modifiers.clarityUnmask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.tools.AwbStateMapper
import com.raldano.client.mobile.tools.buildAnnotatedString
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.clickableWithoutRipple
import com.raldano.client.mobile.tools.formatPrice
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.diagonalstrikethroughtext.DiagonalStrikeThroughText
import com.raldano.client.mobile.ui.c2c.common.diagonalstrikethroughtext.DiagonalStrikeThroughTextModel
import com.raldano.client.mobile.ui.c2c.common.diagonalstrikethroughtext.StrokeType
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicSmallTextButton
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.common.countdowntimer.CountdownTimerComponent
import com.raldano.client.mobile.ui.utils.extension.secondsToHoursAndMinutesText
import java.util.Date

/**
 * Il construieste AWB card-ul comun si permite definirea continutului de tipul detaliilor.
 * */
@Composable
fun AwbCardCommonContent(
    model: AwbCardModel<*>,
    onCardClick: (awbId: Long, details: AwbCardModel.Details) -> Unit,
    modifier: Modifier = Modifier,
    onPayClick: ((awbId: Long) -> Unit)? = null,
    detailsContent: @Composable () -> Unit,
    tag: TestingTag = TestingTag.NO_TAG,
) {
    // The background is applied before padding, so the 15 dp inner padding sits inside the rounded
    // white surface. Reversing the order would paint only the padded inner area.
    Column(
        modifier = modifier.background(LocalTheme.current.colors.white, RoundedCornerShape(8.dp)).padding(15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The lambda is remembered with onCardClick and model as keys, so headerContent gets the
        // same instance across recompositions while neither changes. It pairs the id coming from
        // the header with the current model.details.
        val handleHeaderClick = remember(onCardClick, model) {
            { awbId: Long -> onCardClick(awbId, model.details) }
        }
        // The child order fixes the visual order: header, details, then payment. The payment block
        // is composed only when isPaymentContainerVisible is true, so onPayClick can stay null on
        // cards that never show it.
        headerContent(model, handleHeaderClick, tag)
        detailsContent()
        if (model.isPaymentContainerVisible) {
            paymentContent(
                model = model,
                onClick = onPayClick,
                modifier = Modifier.padding(top = 12.dp)
            )
        }
    }
}

/**
 * Daca timpul a expirat, se va executa [onExpire].
 */
@Composable
fun AwbCardCountdownTimer(
    expirationDate: Date,
    modifier: Modifier,
    endDrawableResId: Int,
    onExpire: () -> Unit = {}
) {
    // On each emission the remaining time goes through secondsToHoursAndMinutesText with the
    // current context. The timer's second lambda argument is ignored, and onExpire is passed on as
    // onFinished.
    CountdownTimerComponent(
        expirationDate = expirationDate,
        onFinished = onExpire
    ) { remainingTime, _ ->
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = remainingTime.secondsToHoursAndMinutesText(LocalContext.current),
                style = LocalTheme.current.textStyles.medium14spBlack
            )
            // The icon has a null content description, so only the time text is announced to
            // accessibility services.
            Icon(
                painter = painterResource(id = endDrawableResId),
                contentDescription = null
            )
        }
    }
}

/**
 * Composable general pentru afisarea de informatii legate de un timp anume cu label si valoare precizata.
 * @param label eticheta pentru timp
 * @param timeText reprezentarea textului pentru timp
 * @param timeTextStyle stilul textului
 * @param modifier modificator pentru layout
 */
@Composable
fun AwbCardTimeDetails(
    label: String,
    timeText: String,
    timeTextStyle: TextStyle,
    modifier: Modifier,
    labelTag: TestingTag = TestingTag.NO_TAG,
    timeTag: TestingTag = TestingTag.NO_TAG
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) makes the label take all leftover width and wrap inside it. The time text
        // keeps its natural width at the end of the row and is not squeezed by a long label.
        Text(
            modifier = Modifier.testTag(labelTag).weight(1f).padding(end = 8.dp),
            text = label,
            style = LocalTheme.current.textStyles.normal14spBlack
        )
        Text(
            modifier = Modifier.testTag(timeTag),
            text = timeText,
            style = timeTextStyle,
            textAlign = TextAlign.End
        )
    }
}

/** Daca @param shopLogoUrl are valoare, va afisa @param shopLogoUrl. Altfel va afisa @param shopName */
@Composable
fun AwbNumberContent(
    awbNumber: String,
    shopLogoUrl: String?,
    shopName: String?,
    onCopyAwbClick: (awbNumber: String) -> Unit,
    modifier: Modifier,
    copyTag: TestingTag = TestingTag.NO_TAG,
    awbNumberTag: TestingTag = TestingTag.NO_TAG
) {
    // In preview or inspection mode a remote logo cannot be loaded, so a bundled drawable is drawn
    // instead whenever a logo URL is present.
    val isInspectionMode = LocalInspectionMode.current

    // The border comes before the padding, so the 1 dp outline surrounds the padded content.
    // fillMaxWidth makes the bordered row span the full parent width.
    Row(
        modifier = modifier
            .border(BorderStroke(1.dp, LocalTheme.current.colors.grey7), RoundedCornerShape(3.dp))
            .padding(vertical = 17.dp, horizontal = 15.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clarityUnmask leaves the AWB number visible to Clarity session capture, while the
        // amounts further down use clarityMask.
        Text(
            modifier = Modifier
                .padding(end = 8.dp)
                .clarityUnmask()
                .testTag(awbNumberTag),
            text = awbNumber,
            style = LocalTheme.current.textStyles.medium13spBlack,
            maxLines = 2
        )
        // Tapping the icon only passes the displayed awbNumber to onCopyAwbClick; the copying
        // itself is left to the caller.
        Icon(
            modifier = Modifier
                .size(15.dp)
                .clickableWithoutRipple { onCopyAwbClick(awbNumber) }
                .testTag(copyTag),
            painter = painterResource(R.drawable.ic_copy_to_clipboard),
            contentDescription = null,
            tint = LocalTheme.current.colors.black
        )
        // The weighted spacer pushes the logo or shop name to the trailing edge, after the number
        // and the copy icon.
        Spacer(modifier = Modifier.weight(1f))
        // An empty URL is treated like null, so it falls through to the shop name. When both the
        // URL and the name are null or empty, nothing appears on the right.
        if (!shopLogoUrl.isNullOrEmpty()) {
            if (isInspectionMode) {
                Image(
                    painter = painterResource(id = R.drawable.ic_emag),
                    contentDescription = null,
                    modifier = Modifier.height(16.dp).clarityMask(),
                    contentScale = ContentScale.FillHeight
                )
            } else {
                // Coil fetches the URL asynchronously. FillHeight scales the logo to the fixed 16
                // dp height and lets its width follow the image's aspect ratio.
                AsyncImage(
                    model = shopLogoUrl,
                    contentDescription = null,
                    modifier = Modifier.height(16.dp),
                    contentScale = ContentScale.FillHeight
                )
            }
        } else if (!shopName.isNullOrEmpty()) {
            // A long shop name is cut at two lines with an ellipsis. The AWB number on the left
            // also has two lines but no ellipsis.
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = shopName,
                style = LocalTheme.current.textStyles.medium13spBlack,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

/**
 * The mapper is remembered once per call site. The header lookup runs on every recomposition of
 * the row and returns the icon resource, the icon background colour and the description.
 */
@Composable
private fun headerContent(model: AwbCardModel<*>, onClick: (Long) -> Unit, tag: TestingTag) {
    val awbStateMapper = remember { AwbStateMapper() }

    Row(
        modifier = Modifier.clickableWithDebounceWithoutRipple {
            onClick(model.awbId)
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val headerInfo = awbStateMapper.getAwbCardHeader(model.details)
        // The background is applied before the size, so a 56 dp box with 28 dp corners becomes a
        // full circle. The horizontal padding then shrinks only the drawn icon inside it.
        Icon(
            modifier = Modifier
                .background(headerInfo.iconBackgroundColor, shape = RoundedCornerShape(28.dp))
                .size(56.dp)
                .padding(horizontal = 10.dp),
            painter = painterResource(id = headerInfo.iconResId),
            contentDescription = null
        )
        // weight(1f) lets the description fill the space between the round icon and the fixed 14
        // dp arrow.
        Text(
            modifier = Modifier.padding(horizontal = 12.dp).weight(1f).testTag(tag),
            text = headerInfo.description,
            style = LocalTheme.current.textStyles.medium16spBlack
        )
        Icon(
            modifier = Modifier.size(14.dp),
            painter = painterResource(id = R.drawable.ic_arrow_rounded_corners_right),
            contentDescription = null
        )
    }
}

/**
 * Every status branch emits into this one Row, so a text given weight(1f) takes the free width and
 * the value or button ends up at the trailing edge. onClick is used only by payButton.
 */
@Composable
private fun paymentContent(model: AwbCardModel<*>, modifier: Modifier, onClick: ((Long) -> Unit)?) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        when (model.paymentStatus) {
            PaymentStatus.PAID -> {
                // Example: a C2C card with amountToPay 15.0 and finalAmountToPay 0.0 gives true.
                // paymentRow then sees that 0.0 differs from 15.0, shows the free text in green
                // and a struck-through 15.0 instead of the paid label. If both amounts are 0.0,
                // the result is false.
                val isC2CWithoutCost = model.details is AwbCardModel.Details.C2C &&
                        model.finalAmountToPay == .0 && model.amountToPay != .0
                if (isC2CWithoutCost) {
                    paymentRow(
                        label = stringResource(id = R.string.general_expeditionCost),
                        amount = model.amountToPay,
                        finalAmount = model.finalAmountToPay
                    )
                } else {
                    // All other paid cards show a title and the paid text in green, with no
                    // amount. C2C cards use the expedition-cost title and every other type uses
                    // the generic payment title.
                    Text(
                        modifier = Modifier.testTag(TestingTag.PAYMENT_TITLE).weight(1f).padding(end = 8.dp),
                        text = stringResource(
                            id = if (model.details is AwbCardModel.Details.C2C) {
                                R.string.general_expeditionCost
                            } else {
                                R.string.general_payment
                            }
                        ), style = LocalTheme.current.textStyles.normal14spBlack
                    )
                    Text(
                        modifier = Modifier.testTag(TestingTag.PAYMENT_VALUE),
                        text = stringResource(id = R.string.generalOrder_orderPaid),
                        style = LocalTheme.current.textStyles.medium14spGreen2,
                        textAlign = TextAlign.End
                    )
                }
            }

            // PENDING uses the same title choice as the paid text branch, but the value is the
            // pending text in orange, again without an amount.
            PaymentStatus.PENDING -> {
                Text(
                    modifier = Modifier.testTag(TestingTag.PAYMENT_TITLE).weight(1f).padding(end = 8.dp),
                    text = stringResource(
                        id =
                            if (model.details is AwbCardModel.Details.C2C) {
                                R.string.general_expeditionCost
                            } else {
                                R.string.general_payment
                            }
                    ), style = LocalTheme.current.textStyles.normal14spBlack
                )
                Text(
                    modifier = Modifier.testTag(TestingTag.PAYMENT_VALUE),
                    text = stringResource(id = R.string.generalOrder_orderPendingPayment),
                    style = LocalTheme.current.textStyles.medium14spOrange,
                    textAlign = TextAlign.End
                )
            }

            PaymentStatus.UNPAID -> {
                // Holding the details in a local val lets each branch smart-cast it and read
                // subtype members such as deliveryType, hasUnfinishedPayment and canPayCOD.
                val mDetails = model.details
                when (mDetails) {
                    is AwbCardModel.Details.Active, is AwbCardModel.Details.InPickUpPoint -> {
                        Text(
                            modifier = Modifier.testTag(TestingTag.PAYMENT_TITLE).weight(1f).padding(end = 8.dp),
                            text = stringResource(id = R.string.general_payment),
                            style = LocalTheme.current.textStyles.normal14spBlack
                        )
                        // The amount is masked for session capture. It goes straight through
                        // formatPrice, so 0.0 appears as a formatted price rather than the free
                        // text that paymentRow would show.
                        Text(
                            modifier = Modifier.clarityMask()
                                .testTag(TestingTag.PAYMENT_VALUE),
                            text = formatPrice(model.amountToPay),
                            style = LocalTheme.current.textStyles.medium14spBlack,
                            textAlign = TextAlign.End
                        )
                    }

                    is AwbCardModel.Details.C2C -> {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The comparison is exact, so only a final amount of exactly 0.0 skips
                            // the unfinished-payment advice. Any other value shows it.
                            val hasFreeFinalAmount = model.finalAmountToPay == .0
                            if (!hasFreeFinalAmount) {
                                // advice message
                                val title =
                                    stringResource(id = R.string.orderCard_c2cPaymentUnfinished)
                                // Deliveries that start at a locker get the optional-payment text,
                                // and those that start at home get the necessary-payment text.
                                // Because the when is used as an expression, it must cover every
                                // DeliveryType value.
                                val message = when (mDetails.deliveryType) {
                                    DeliveryType.LockerToLocker,
                                    DeliveryType.LockerToHome -> stringResource(id = R.string.orderCard_c2cPaymentOptional)

                                    DeliveryType.HomeToHome,
                                    DeliveryType.HomeToLocker -> stringResource(id = R.string.orderCard_c2cPaymentNecessary)
                                }
                                // The title and message come from the resources resolved above.
                                // The InfoElement's own model comes from the C2C details.
                                InfoElement(
                                    modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
                                    model = mDetails.unfinishedPaymentInfoElementModel,
                                    text = message,
                                    stringResTitle = title
                                )
                            }
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                // weight(1f) inside the nested Row lets the amount column fill the
                                // width, so the pay button, when shown, sits at the end.
                                paymentRow(
                                    modifier = Modifier.weight(1f).padding(end = 8.dp),
                                    label = stringResource(id = R.string.general_expeditionCost),
                                    amount = model.amountToPay,
                                    finalAmount = model.finalAmountToPay
                                )

                                // The button depends only on hasUnfinishedPayment. It is
                                // independent of whether the advice above was shown, which depends
                                // on the final amount.
                                if (mDetails.hasUnfinishedPayment) {
                                    payButton(model.awbId, onClick)
                                }
                            }
                        }
                    }

                    is AwbCardModel.Details.InDelivery -> {
                        // In-delivery cards use the total-payment label. Example: amount 50.0 with
                        // a null final amount shows a single formatted 50.0.
                        paymentRow(
                            modifier = Modifier.weight(1f).padding(end = 8.dp),
                            label = stringResource(id = R.string.generalOrder_totalPayment),
                            amount = model.amountToPay,
                            finalAmount = model.finalAmountToPay
                        )

                        // The button is shown only when cash-on-delivery payment is allowed. If
                        // onPayClick was left null, the button still renders but a tap does
                        // nothing.
                        if (mDetails.canPayCOD) {
                            payButton(model.awbId, onClick)
                        }
                    }
                }
            }

            PaymentStatus.REFUND -> {
                // The same formatted string is inserted into the resource text and passed as
                // styledText, so the helper finds exactly that substring in the message. That
                // substring is rendered in black at medium weight.
                val targetValue = formatPrice(model.amountToPay)
                val refundMessage =
                    stringResource(R.string.generalOrder_refund, targetValue)
                val annotatedRefundMessage = buildAnnotatedString {
                    append(
                        refundMessage.buildAnnotatedString(
                            styledText = targetValue,
                            textColor = LocalTheme.current.colors.black,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
                // Unlike the other statuses, the refund row has no separate title, and the whole
                // message is masked because it contains the amount.
                Text(
                    modifier = Modifier.clarityMask().testTag(TestingTag.PAYMENT_VALUE),
                    text = annotatedRefundMessage
                )
            }
        }
    }
}

/**
 * Shows the label on top, an 8 dp gap, then either one amount or a final amount beside the
 * struck-through original.
 */
@Composable
private fun paymentRow(
    modifier: Modifier = Modifier,
    label: String,
    amount: Double,
    finalAmount: Double?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.testTag(TestingTag.PAYMENT_TITLE),
            text = label,
            style = LocalTheme.current.textStyles.medium14spBlack
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Example: amount 20.0 with final 20.0 or null shows one black formatted 20.0. Amount
            // 0.0 with a null final shows the free text in green. Amount 20.0 with final 12.0 goes
            // to the other branch: a formatted 12.0, then a struck 20.0.
            if (finalAmount == null || amount == finalAmount) {
                // display only amount; finalAmount can be null => show original amount
                // display only amount; finalAmount same as amount
                val isAmountFree = amount == .0
                Text(
                    modifier = Modifier.clarityMask().testTag(TestingTag.PAYMENT_VALUE),
                    text = if (isAmountFree) {
                        stringResource(id = R.string.general_free)
                    } else {
                        formatPrice(amount)
                    },
                    style = if (isAmountFree) {
                        LocalTheme.current.textStyles.medium14spGreen
                    } else {
                        LocalTheme.current.textStyles.medium14spBlack
                    }
                )
            } else {
                // A free final amount is styled medium14spGreen2, while a free single amount above
                // uses medium14spGreen.
                val isFinalAmountFree = finalAmount == .0
                Text(
                    modifier = Modifier.clarityMask().testTag(TestingTag.PAYMENT_VALUE),
                    text = if (isFinalAmountFree) {
                        stringResource(id = R.string.general_free)
                    } else {
                        // finalAmount is smart-cast to Double here, because the first branch
                        // already handled null.
                        formatPrice(finalAmount)
                    },
                    style = if (isFinalAmountFree) {
                        LocalTheme.current.textStyles.medium14spGreen2
                    } else {
                        LocalTheme.current.textStyles.medium14spBlack
                    }
                )
                Spacer(Modifier.width(12.dp))
                // The original price gets a diagonal stroke from bottom-left to top-right, is
                // drawn in a smaller grey style, and is masked like the other amounts.
                DiagonalStrikeThroughText(
                    modifier = Modifier.clarityMask(),
                    model = DiagonalStrikeThroughTextModel(
                        text = formatPrice(amount),
                        strokeType = StrokeType.BOTTOM_LEFT_TO_TOP_RIGHT
                    ),
                    style = LocalTheme.current.textStyles.medium12spGrey13
                )
            }
        }
    }
}

/**
 * Draws a black filled button with semi-bold white text and a minimum width of 110 dp.
 */
@Composable
private fun payButton(awbId: Long, onClick: ((Long) -> Unit)?) {
    val text = stringResource(R.string.general_pay)
    val textStyle = LocalTheme.current.textStyles.semiBold14spWhite
    val backgroundColor = LocalTheme.current.colors.black
    val borderColor = LocalTheme.current.colors.black
    val padding = PaddingValues(horizontal = 16.dp, vertical = 10.dp)
    // The callback is remembered with awbId and onClick as keys, so the button gets a stable
    // lambda until either changes. Because it uses onClick?.invoke, a null onClick makes tapping a
    // no-op instead of an error.
    val callback: () -> Unit = remember(awbId, onClick) {
        {
            onClick?.invoke(awbId)
        }
    }
    BasicSmallTextButton(
        text = text,
        textStyle = textStyle,
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        values = padding,
        onClick = callback,
        tag = TestingTag.BEGIN_PAYMENT_FLOW_BUTTON,
        modifier = Modifier.widthIn(min = 110.dp)
    )
}
