/*
 * Draws a white bottom bar with rounded top corners for a C2C form. It shows an optional info
 * header with a divider, then a row with an optional price block and either a Google Pay button or
 * a text button with a trailing icon. C2CFormBottomContainer reads flags from its model to pick
 * these sections, and priceSection and infoHeader draw the pieces. Click, readiness and payment
 * callbacks go straight to the chosen button.
 */
package com.raldano.client.mobile.ui.c2c.common.bottomcontainer

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.microsoft.clarity.modifiers.clarityUnmask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.formatPrice
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.diagonalstrikethroughtext.DiagonalStrikeThroughText
import com.raldano.client.mobile.ui.c2c.common.diagonalstrikethroughtext.DiagonalStrikeThroughTextModel
import com.raldano.client.mobile.ui.c2c.common.diagonalstrikethroughtext.StrokeType
import com.raldano.client.mobile.ui.c2c.common.textButtonWithTrailingImage.TextButtonWithTrailingImage
import com.raldano.client.mobile.ui.googlepay.GooglePayButton

/**
 * Labels, values and callbacks come in as separate parameters, while the model only decides which
 * sections appear and what prices they hold.
 */
@Composable
fun C2CFormBottomContainer(
    modifier: Modifier = Modifier,
    model: C2CFormBottomContainerModel,
    onButtonClick: () -> Unit,
    buttonText: String,
    tag: TestingTag = TestingTag.NO_TAG,
    infoLabel: String = "",
    infoValue: String = "",
    @DrawableRes iconRes: Int? = R.drawable.ic_arrow_right,
    priceLabel: String = "",
    style: TextStyle = LocalTheme.current.textStyles.normal12spGrey2,
    onGooglePayReady: (onTaskComplete: (Task<PaymentData>) -> Unit) -> Unit = {   },
    onPaymentResult: (PaymentData) -> Unit = {   }
) {
    Column(
        modifier = modifier
            .background(
                color = LocalTheme.current.colors.white,
                shape = RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp
                )
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header and its divider appear together or not at all, depending only on whether
        // infoData is present.
        if (model.infoData != null) {
            infoHeader(
                model = model.infoData,
                label = infoLabel,
                value = infoValue
            )
            // The divider has top padding but no bottom padding, so the row below adds its own 8dp
            // gap.
            HorizontalDivider(
                modifier = Modifier.padding(
                    start = 4.dp,
                    end = 4.dp,
                    top = 8.dp
                ),
                color = LocalTheme.current.colors.grey7,
                thickness = 1.dp
            )
        }
        // The 8dp top gap is added only when the header is shown, so a bar without a header does
        // not start with empty space.
        Row(
            modifier = Modifier.padding(top = if (model.infoData != null) 8.dp else 0.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The price block and the button each get weight 1f. With the price shown they split
            // the row in half, and without it the button fills the whole width.
            if (model.isPriceVisible) {
                priceSection(model, priceLabel, Modifier.weight(1f), style)
            }
            // Both conditions must hold to show Google Pay. If the flag is true but
            // googlePayAllowedPaymentMethods is null, the plain text button is shown instead.
            if (model.isGooglePayBtnVisible &&
                model.googlePayAllowedPaymentMethods != null
            ) {
                // The lambda only forwards PaymentData to onPaymentResult, and onGooglePayReady is
                // passed through unchanged.
                GooglePayButton(
                    Modifier
                        .weight(1f)
                        .heightIn(min = 56.dp),
                    model.googlePayAllowedPaymentMethods,
                    onGooglePayReady,
                    { paymentData -> onPaymentResult(paymentData) }
                )
            } else {
                // The test tag is set on this fallback button only and is not applied to the
                // Google Pay button.
                TextButtonWithTrailingImage(
                    text = buttonText,
                    modifier = Modifier
                        .testTag(tag)
                        .weight(1f)
                        .heightIn(min = 56.dp),
                    iconRes = iconRes,
                    onClick = onButtonClick
                )
            }
        }
    }
}

@Composable
fun priceSection(
    model: C2CFormBottomContainerModel,
    label: String,
    modifier: Modifier,
    style: TextStyle,
) {
    // clarityUnmask is applied to this column so the price text is not masked by the Clarity
    // library.
    Column(
        modifier = modifier.clarityUnmask(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(
                bottom = 6.dp
            ),
            text = label,
            style = style
        )
        // Prices that compare equal show as one value. For example, priceValue 20 and
        // reducedPriceValue 15 show a struck-through 20 above 15.
        if (model.reducedPriceValue == model.priceValue) {
            Text(
                text = formatPrice(model.priceValue),
                style = LocalTheme.current.textStyles.semiBold20spBlack
            )
        } else {
            // The original price is drawn with a diagonal stroke running from bottom-left to
            // top-right.
            DiagonalStrikeThroughText(DiagonalStrikeThroughTextModel(
                formatPrice(model.priceValue),
                StrokeType.BOTTOM_LEFT_TO_TOP_RIGHT
            ))
            // isFreePrice is read only on this reduced-price path. When it is true, the free label
            // in green replaces the reduced amount, but a free price equal to priceValue still
            // shows as a plain number.
            Text(
                text = if (model.isFreePrice) stringResource(R.string.general_free) else
                    formatPrice(model.reducedPriceValue),
                style = if (model.isFreePrice) LocalTheme.current.textStyles.semiBold20spGreen2 else
                    LocalTheme.current.textStyles.semiBold20spBlack
            )
        }
    }
}

@Composable
fun infoHeader(
    model: InfoHeaderModel,
    modifier: Modifier = Modifier,
    label: String,
    value: String
) {
    // With an empty date, only the label is shown and the value parameter is not used.
    if (model.date.isEmpty()) {
        Text(
            text = label,
            modifier = modifier,
            style = LocalTheme.current.textStyles.normal12spGrey9
        )
    } else {
        // The value sits at the left edge and the date at the right, because fillMaxWidth with
        // SpaceBetween pushes the two apart.
        Row(
            modifier = modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = value,
                style = LocalTheme.current.textStyles.semiBold12spBlack.copy(
                    lineHeight = 15.sp
                )
            )
            Text(
                text = model.date,
                style = LocalTheme.current.textStyles.semiBold12spBlack.copy(
                    lineHeight = 15.sp
                )
            )
        }
    }
}
