/*
 * Renders an info element whose title is one styled line: a black label, then the extra fee in red
 * followed by a currency unit. The amount text comes from the model's price, and the whole line
 * goes to InfoElement together with the model's info element model. Callers can pass a different
 * label through stringRes.
 */
package com.raldano.client.mobile.ui.c2c.common.pickUpDetails

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.utils.theme.fontFamily

@Composable
fun ExtraPriceSection(
    model: ExtraPriceSectionModel,
    modifier: Modifier = Modifier,
    @StringRes stringRes: Int = R.string.c2c_deliveryDetails_infoExtraFee
) {
    val extraFeeTextStyle = SpanStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fontFamily,
        letterSpacing = (-0.05).sp
    )
    // The currency unit is fixed here and never comes from the model.
    val currencyUnit = "Lei"
    // Whole amounts drop the decimals: 15.0 gives "15", while 15.5 goes through toString and stays
    // "15.5".
    val extraFeeTextValue =
        if (model.priceValue % 1.0 == 0.0) String.format("%.0f", model.priceValue)
        else model.priceValue.toString()

    val extraFeeFormat = buildAnnotatedString {
        withStyle(extraFeeTextStyle.copy(color = LocalTheme.current.colors.black)) {
            append(stringResource(stringRes))
        }

        // The space sits outside both styled spans.
        append(" ")

        withStyle(extraFeeTextStyle.copy(color = LocalTheme.current.colors.red2)) {
            // The format resource combines amount and unit, for example "15" and "Lei".
            append(
                stringResource(
                    R.string.price_with_currency_format,
                    extraFeeTextValue,
                    currencyUnit
                )
            )
        }
    }
    InfoElement(
        model = model.infoElementModel,
        modifier = modifier,
        stringResTitle = extraFeeFormat
    )
}
