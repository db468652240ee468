/*
 * Renders a price from a PriceComponentModel as text, formatting each number with a locale-based
 * DecimalFormat inside the price_with_currency_format string resource. A plain price becomes a
 * single Text. When the model is free or reduced, the content goes into a Column or Row chosen by
 * its orientation, and ReducedPriceContent fills it. That helper can show the original price
 * struck through, then shows either the reduced price or the free label in reducedStyle. The
 * locale comes from LocalLocaleProviderService and falls back to the JVM default.
 */
package com.raldano.client.mobile.ui.c2c.common.price

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.getDecimalFormatter
import com.raldano.client.mobile.ui.c2c.common.LocalLocaleProviderService
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.diagonalstrikethroughtext.DiagonalStrikeThroughText
import com.raldano.client.mobile.ui.c2c.common.diagonalstrikethroughtext.DiagonalStrikeThroughTextModel
import com.raldano.client.mobile.ui.c2c.common.diagonalstrikethroughtext.StrokeType
import java.text.DecimalFormat
import java.util.Locale

/**
 * The modifier is applied only to the Column or Row of the free or reduced layout; the plain-price
 * Text is given the style alone.
 */
@Composable
fun PriceComponent(
    model: PriceComponentModel,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTheme.current.textStyles.normal14spBlack,
    reducedStyle: TextStyle = LocalTheme.current.textStyles.medium14spBlack
) {
    // The provider value is nullable, so a missing service or locale falls back to
    // Locale.getDefault().
    val locale = LocalLocaleProviderService.current?.locale ?: Locale.getDefault()
    // Keyed on the locale, so the formatter is kept across recompositions and rebuilt
    // when the locale changes.
    val format = remember(locale) {
        getDecimalFormatter(locale)
    }

    // With price 50.0 and reducedPrice 50.0, neither flag is set and the else branch shows one
    // Text. With price 50.0 and reducedPrice 0.0, both flags are set and the layout branch runs.
    if (model.isFree || model.isReduced) {
        when (model.orientation) {
            PriceComponentModel.Orientation.VERTICAL ->
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = modifier
                ) {
                    ReducedPriceContent(
                        model = model,
                        style = style,
                        reducedStyle = reducedStyle,
                        format = format
                    )
                }

            PriceComponentModel.Orientation.HORIZONTAL ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = modifier
                ) {
                    ReducedPriceContent(
                        model = model,
                        style = style,
                        reducedStyle = reducedStyle,
                        format = format
                    )
                }
        }
    } else {
        // The formatted price and the literal "Lei" fill the two placeholders of the format
        // resource.
        Text(
            text = stringResource(
                R.string.price_with_currency_format,
                format.format(model.price),
                "Lei"
            ),
            style = style,
        )
    }
}

/**
 * Emits its children straight into the caller's Column or Row, so the struck price and the current
 * price stack vertically or sit side by side.
 */
@Composable
private fun ReducedPriceContent(
    model: PriceComponentModel,
    style: TextStyle,
    reducedStyle: TextStyle,
    format: DecimalFormat
) {
    // The original price is shown struck through when a reduction applies
    if (model.isReduced) {
        // The padding surrounds only the struck-through original price.
        DiagonalStrikeThroughText(
            model = DiagonalStrikeThroughTextModel(
                text = stringResource(
                    R.string.price_with_currency_format,
                    format.format(model.price),
                    "Lei"
                ),
                strokeType = StrokeType.BOTTOM_LEFT_TO_TOP_RIGHT
            ),
            style = style,
            modifier = Modifier.padding(
                horizontal = 8.dp,
                vertical = 4.dp
            )
        )
    }
    // Free wins over the number. With price 0.0 and reducedPrice 0.0, isReduced is false, so only
    // the free label appears, with no struck price.
    Text(
        text = if (model.isFree) {
            stringResource(R.string.general_free)
        } else {
            stringResource(
                R.string.price_with_currency_format,
                format.format(model.reducedPrice),
                "Lei"
            )
        },
        style = reducedStyle
    )
}
