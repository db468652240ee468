/*
 * Builds a rounded grey sender card that lists AWB strings with copy icons and, beneath them, a
 * payment row whose label, colour and layout depend on price, discount and payment status.
 * SenderGarbeFen passes both callbacks unchanged down through AwbListElement to ListWith3AWBs, so
 * copy and show-all actions are handled by the caller. At most three AWBs are listed, and four or
 * more add a "+N" badge that hands the whole list to onShowAllAwbClick. PaymentElement first
 * chooses a value text and style, then lays out the label, an optional struck-through original
 * price and that value. AWB texts use clarityUnmask while payment values use clarityMask.
 */
package com.raldano.client.mobile.ui.garbefen.common.senderelement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.microsoft.clarity.modifiers.clarityMask
import com.microsoft.clarity.modifiers.clarityUnmask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.clickableWithoutRipple
import com.raldano.client.mobile.tools.formatPrice
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.diagonalstrikethroughtext.DiagonalStrikeThroughText
import com.raldano.client.mobile.ui.c2c.common.diagonalstrikethroughtext.DiagonalStrikeThroughTextModel
import com.raldano.client.mobile.ui.c2c.common.diagonalstrikethroughtext.StrokeType

/**
 * Expression-bodied, so it returns the Column. The caller's modifier is applied first, then full
 * width, the grey rounded background and 16dp padding, which keeps the padding inside the
 * background.
 */
@Composable
fun SenderGarbeFen(
    awbList: List<String>,
    price: Double?,
    discountedPrice: Double?,
    paymentStatus: PaymentStatus,
    onCopyAwbClick: (String) -> Unit,
    onShowAllAwbClick: (List<String>) -> Unit,
    modifier: Modifier = Modifier,
    tag: TestingTag? = TestingTag.NO_TAG,
    isTotal: Boolean = false
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .background(
            color = LocalTheme.current.colors.grey11,
            shape = RoundedCornerShape(8.dp),
        )
        .padding(16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    AwbListElement(
        awbList = awbList,
        onCopyAwbClick = onCopyAwbClick,
        onShowAllAwbClick = onShowAllAwbClick
    )

    // A null price becomes 0.0, and PaymentElement treats 0.0 as paid whatever the status. For
    // example, price null with UNPAID shows the paid label in green.
    PaymentElement(
        price = price ?: 0.0,
        discountedPrice = discountedPrice,
        paymentStatus = paymentStatus,
        tag = tag,
        isTotal = isTotal
    )
}

@Composable
fun AwbListElement(
    awbList: List<String>,
    onCopyAwbClick: (String) -> Unit,
    onShowAllAwbClick: (List<String>) -> Unit,
    modifier: Modifier = Modifier
) {
    // Max intrinsic height gives the row a definite height, so the badge's fillMaxHeight stretches
    // to the height of the stacked AWB rows.
    Row(
        modifier = Modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(R.string.garbeFen_awb),
            modifier = Modifier,
            maxLines = 2,
            style = LocalTheme.current.textStyles.normal13spGrey3
        )

        // With four or more AWBs, three are listed and the rest are counted. For example, 5 AWBs
        // shows three rows and "+2". With zero to three AWBs the list alone fills the width, and
        // an empty list leaves only the label.
        if (awbList.size >= 4) {
            // The badge gets its 1dp black ring from a black background, 1dp padding and then a
            // white background. Its click handler comes after the inner 4dp padding, and
            // wrapContentHeight centres the digits within the stretched height.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ListWith3AWBs(
                    awbList = awbList,
                    onCopyAwbClick = onCopyAwbClick,
                    modifier = Modifier.padding(end = 12.dp),
                )

                // Counter of the AWBs not shown in the list; tapping it opens the full list
                Text(
                    text = "+${awbList.size - 3}",
                    style = LocalTheme.current.textStyles.medium13spBlack,
                    modifier = Modifier
                        .width(30.dp)
                        .fillMaxHeight()
                        .padding(bottom = 6.dp)
                        .background(LocalTheme.current.colors.black, RoundedCornerShape(8.dp))
                        .padding(1.dp)
                        .background(LocalTheme.current.colors.white, RoundedCornerShape(8.dp))
                        .padding(4.dp)
                        .clickableWithDebounceWithoutRipple { onShowAllAwbClick(awbList) }
                        .wrapContentHeight(Alignment.CenterVertically)
                        .clarityUnmask(),
                    textAlign = TextAlign.Center
                )
            }
        } else {
            ListWith3AWBs(
                awbList = awbList,
                onCopyAwbClick = onCopyAwbClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
fun ListWith3AWBs(
    awbList: List<String>,
    onCopyAwbClick: (String) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // take(3) caps the rows at three even when more are passed. Each icon sends its own AWB
        // string to onCopyAwbClick.
        awbList.take(3).forEach { awb ->
            Row(
                modifier = Modifier.padding(bottom = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = awb,
                    style = LocalTheme.current.textStyles.medium13spBlack,
                    maxLines = 2,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .clarityUnmask()
                )

                // Only the 15dp icon is clickable; the AWB text next to it is not.
                Icon(
                    painter = painterResource(R.drawable.ic_copy_to_clipboard),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp)
                        .clickableWithoutRipple { onCopyAwbClick(awb) },
                    tint = LocalTheme.current.colors.black
                )
            }
        }
    }
}

@Composable
fun PaymentElement(
    modifier: Modifier = Modifier,
    price: Double,
    discountedPrice: Double?,
    paymentStatus: PaymentStatus,
    tag: TestingTag?,
    isTotal: Boolean
) {
    // Resolves the value text and its style as a pair. A price of exactly 0.0 short-circuits to
    // the paid label before paymentStatus is checked.
    val (value, textStyle) = when {
        price == 0.0 -> stringResource(R.string.generalOrder_orderPaid) to LocalTheme.current.textStyles.medium13spGreen
        else ->
            when (paymentStatus) {
                PaymentStatus.PAID -> stringResource(R.string.generalOrder_orderPaid) to LocalTheme.current.textStyles.medium13spGreen
                PaymentStatus.UNPAID -> {
                    when {
                        // Without a discount the full price is shown in black.
                        discountedPrice == null -> {
                            formatPrice(price) to LocalTheme.current.textStyles.medium13spBlack
                        }

                        discountedPrice == 0.0 -> {
                            stringResource(R.string.general_free) to LocalTheme.current.textStyles.medium13spGreen
                        }

                        else -> {
                            // Any other discount becomes the value, and the original price may
                            // appear struck through beside it.
                            formatPrice(discountedPrice) to LocalTheme.current.textStyles.medium13spBlack
                        }
                    }
                }

                PaymentStatus.PENDING -> {
                    stringResource(R.string.generalOrder_orderPendingPayment) to LocalTheme.current.textStyles.medium13spOrange
                }

                // The refund string takes the formatted full price as its argument;
                // discountedPrice plays no part here.
                PaymentStatus.REFUND -> {
                    stringResource(
                        R.string.generalOrder_refund,
                        formatPrice(price)
                    ) to LocalTheme.current.textStyles.medium13spBlack
                }
            }
    }

    Row(
        modifier = modifier.fillMaxWidth().padding(top = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // For refunds the left label is dropped, so the value group starts the row and its text
        // aligns to the start instead of the end.
        if (paymentStatus != PaymentStatus.REFUND) {
            // A null tag falls back to NO_TAG, and weight(1f) lets the label take the width the
            // value group leaves free.
            Text(
                text = stringResource(
                    when {
                        // isTotal only switches between the total-payment label and the plain
                        // payment label.
                        isTotal -> R.string.generalOrder_totalPayment
                        else -> R.string.general_payment
                    }
                ),
                style = LocalTheme.current.textStyles.normal13spGrey3,
                modifier = Modifier
                    .weight(1f)
                    .testTag(tag ?: TestingTag.NO_TAG)
            )
        }

        Row(
            horizontalArrangement = when (paymentStatus) {
                PaymentStatus.REFUND -> Arrangement.Start
                else -> Arrangement.End
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The crossed-out original shows only for unpaid orders whose discount is set and
            // differs from price. For example, price 20.0 with discount 15.0 shows 20.0 struck
            // through, then 15.0. If the discount equals price, only the value is shown.
            if (paymentStatus == PaymentStatus.UNPAID && discountedPrice != null && discountedPrice != price) {
                DiagonalStrikeThroughText(
                    model = DiagonalStrikeThroughTextModel(
                        text = formatPrice(price),
                        strokeType = StrokeType.BOTTOM_LEFT_TO_TOP_RIGHT
                    ),
                    style = LocalTheme.current.textStyles.medium10spGrey13,
                    modifier = Modifier.padding(horizontal = 10.dp).clarityMask()
                )
            }

            // The PAYMENT_VALUE test tag is fixed here, unlike the caller-supplied tag on the
            // label.
            Text(
                text = value,
                style = textStyle,
                textAlign = when (paymentStatus) {
                    PaymentStatus.REFUND -> TextAlign.Start
                    else -> TextAlign.End
                },
                modifier = Modifier
                    .padding(start = 10.dp)
                    .clarityMask()
                    .testTag(TestingTag.PAYMENT_VALUE)
            )
        }
    }
}
