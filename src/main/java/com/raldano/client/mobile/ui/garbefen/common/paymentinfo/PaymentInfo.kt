/*
 * Draws a payment summary: a title above a shadowed white rounded card holding a label, the amount
 * and, in some cases, a pay button. PaymentInfo picks the label, the layout and whether the button
 * appears from the model's isFree and hasPayButton flags. It hands the amounts to priceRow, which
 * shows either one price or a discounted price beside the struck-through original. All colours and
 * text styles are read from LocalTheme.current.
 */
package com.raldano.client.mobile.ui.garbefen.common.paymentinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.microsoft.clarity.modifiers.clarityMask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.formatPrice
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.diagonalstrikethroughtext.DiagonalStrikeThroughText
import com.raldano.client.mobile.ui.c2c.common.diagonalstrikethroughtext.DiagonalStrikeThroughTextModel
import com.raldano.client.mobile.ui.c2c.common.diagonalstrikethroughtext.StrokeType
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicSmallTextButton

/**
 * Passing null for onPayClick still shows the button when the model asks for it, but a tap then
 * does nothing. A null tag falls back to TestingTag.NO_TAG.
 */
@Composable
fun PaymentInfo(
    model: PaymentInfoModel,
    title: String,
    onPayClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    titleTag: TestingTag? = TestingTag.NO_TAG,
    labelTag: TestingTag? = TestingTag.NO_TAG,
) {
    Column(modifier = modifier) {
        Text(
            text = title,
            modifier = Modifier
                .padding(bottom = 12.dp)
                .testTag(titleTag ?: TestingTag.NO_TAG),
            style = LocalTheme.current.textStyles.medium16spGrey4,
        )

        // The shadow comes before the background so both use the same 8dp rounded shape. The 16dp
        // inner padding comes before fillMaxWidth.
        Row (
            modifier = Modifier
                .shadow(2.dp,
                    shape = RoundedCornerShape(8.dp))
                .background(LocalTheme.current.colors.white,
                    RoundedCornerShape(8.dp))
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement =
            if (model.hasPayButton) Arrangement.SpaceEvenly else Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label column all width the button does not take, which pushes
            // the button to the end of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .testTag(labelTag ?: TestingTag.NO_TAG)
            ) {
                Text(
                    text =
                    if (model.isFree) stringResource(R.string.generalOrder_orderPaid)
                    else stringResource(R.string.c2c_summary_total),
                    style = LocalTheme.current.textStyles.medium16spBlack
                )

                if (model.isFree.not()) {
                    Spacer(Modifier.height(8.dp))
                    // Payment amount
                    priceRow(model.paymentAmount, model.finalPaymentAmount)
                }
            }

            // Both flags are needed: hasPayButton true with isFree true shows no button.
            if (model.hasPayButton && model.isFree.not()) {
                BasicSmallTextButton(
                    text = stringResource(R.string.general_pay),
                    modifier = Modifier.widthIn(min = 110.dp),
                    values = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
                    backgroundColor = LocalTheme.current.colors.red2,
                    borderColor = LocalTheme.current.colors.red2,
                    textStyle = LocalTheme.current.textStyles.semiBold14spWhite,
                    onClick = { onPayClick?.invoke() },
                    tag = TestingTag.BEGIN_PAYMENT_FLOW_BUTTON
                )
            }
        }
    }
}

@Composable
fun priceRow(price: Double, finalPrice: Double?) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This is an exact Double comparison, so values that differ by any fraction count as a
        // discount.
        if (finalPrice != null && price != finalPrice) {
            // discount applies
            Text(text =
            if (finalPrice == 0.0) stringResource(R.string.general_free)
            else formatPrice(finalPrice),
                modifier = Modifier.clarityMask(),
                style =
                if (finalPrice == 0.0) LocalTheme.current.textStyles.medium14spGreen
                else LocalTheme.current.textStyles.medium14spBlack)

            Spacer(modifier = Modifier.width(12.dp))

            // The original price is struck through by a diagonal from the bottom left to the top
            // right, in a smaller grey style.
            DiagonalStrikeThroughText(
                DiagonalStrikeThroughTextModel(formatPrice(price),
                    StrokeType.BOTTOM_LEFT_TO_TOP_RIGHT),
                style = LocalTheme.current.textStyles.medium12spGrey13,
                modifier = Modifier.clarityMask())
        } else {
            Text(text =
            if (price == 0.0) stringResource(R.string.general_free)
            else formatPrice(price),
                modifier = Modifier.clarityMask(),
                style =
                if (price == 0.0) LocalTheme.current.textStyles.medium14spGreen
                else LocalTheme.current.textStyles.medium14spBlack)
        }
    }

}
