/*
 * Renders one selectable package-size row: an optional checkbox, the package name with its
 * dimension and weight limits, and a price block at the end edge. PackageCategory lays out the row
 * and reports the package id through onClick. PackageDimensions formats the limits with the locale
 * from LocalLocaleProviderService, falling back to the JVM default locale. PriceContainer chooses
 * between a single plain price and ReducedPriceContainer, which shows the original price struck
 * through above a free label or the reduced price. Every price goes through the same currency
 * format resource with a fixed "Lei" suffix.
 */
package com.raldano.client.mobile.ui.c2c.stepone.packagecategory

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.c2c.PackageDetails
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.getDecimalFormatter
import com.raldano.client.mobile.ui.c2c.common.LocalLocaleProviderService
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.checkbox.Checkbox
import com.raldano.client.mobile.ui.c2c.common.diagonalstrikethroughtext.DiagonalStrikeThroughText
import com.raldano.client.mobile.ui.c2c.common.diagonalstrikethroughtext.DiagonalStrikeThroughTextModel
import com.raldano.client.mobile.ui.c2c.common.diagonalstrikethroughtext.StrokeType

import java.util.Locale

/**
 * Holds no selection state of its own: the checkbox look comes from model.checkboxModel, and the
 * caller must update the model after onClick receives packageDetails.id.
 */
@Composable
fun PackageCategory(
    model: PackageCategoryModel,
    showCheckbox: Boolean,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(
                top = 16.dp,
                end = 16.dp,
                bottom = 16.dp,
            )
            .clickableWithDebounceWithoutRipple {
                // A row tap reports the id only while the checkbox is shown, so with showCheckbox
                // false the whole row ignores taps.
                if (showCheckbox) {
                    onClick(model.packageDetails.id)
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showCheckbox) {
            // The Row's padding has no start inset, so this spacer adds 16dp ahead of the
            // checkbox. The Column adds its own 16dp start inset as well, so the text starts 16dp
            // in even when no checkbox is shown.
            Spacer(modifier = Modifier.padding(start = 16.dp))
            Checkbox(
                model = model.checkboxModel,
                onClick = { onClick(model.packageDetails.id) }
            )
        }
        // weight(1f) gives the text column all the width left over, which keeps PriceContainer
        // pinned to the end edge.
        Column(
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty name drops the title line and its 5dp gap, so the dimensions become the
            // first line of the column.
            if (model.packageDetails.name.isEmpty()) {
                PackageDimensions(model = model)
            } else {
                Text(
                    text = model.packageDetails.name,
                    style = LocalTheme.current.textStyles.medium16spBlack,
                )
                PackageDimensions(
                    modifier = Modifier.padding(top = 5.dp),
                    model = model
                )
            }

        }
        PriceContainer(
            details = model.packageDetails.priceDetails,
            modifier = Modifier.padding(start = 5.dp)
        )
    }
}

@Composable
fun PackageDimensions(
    modifier: Modifier = Modifier,
    model: PackageCategoryModel
) {
    // The pattern keeps at most two fraction digits and drops trailing zeros. With an English
    // locale, 1234.5 becomes "1,234.5" and 30.0 becomes "30". The locale is read again from the
    // composition local on each recomposition.
    val decimalFormatter = getDecimalFormatter(
        locale = LocalLocaleProviderService.current?.locale ?: Locale.getDefault(),
        pattern = "#,##0.##"
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The format arguments are passed in the order length, width, height, which must match the
        // placeholders in the dimensions string resource.
        Text(
            text = stringResource(
                R.string.c2c_expeditionDetails_parcelSubtitleDimensions,
                decimalFormatter.format(model.packageDetails.maxLength),
                decimalFormatter.format(model.packageDetails.maxWidth),
                decimalFormatter.format(model.packageDetails.maxHeight)
            ),
            style = LocalTheme.current.textStyles.normal14spGrey3,
        )
        Text(
            text = stringResource(
                R.string.c2c_expeditionDetails_parcelSubtitleWeight,
                decimalFormatter.format(model.packageDetails.maxWeight)
            ),
            modifier = Modifier.padding(top = 4.dp),
            style = LocalTheme.current.textStyles.normal14spGrey3,
        )
    }
}

@Composable
fun PriceContainer(
    details: PackageDetails.PriceDetails,
    modifier: Modifier
) {
    // The struck-through layout is used whenever the two prices differ or details.isFree is
    // true. Equal prices that are not free show a single plain price.
    if (details.price != details.reducedPrice || details.isFree) {
        ReducedPriceContainer(
            details = details,
            modifier = modifier
        )
    } else {
        // No pattern is passed here, so getDecimalFormatter's own default formatting applies
        // rather than the "#,##0.##" pattern used for the dimensions.
        Text(
            text = stringResource(
                R.string.price_with_currency_format,
                getDecimalFormatter(locale = LocalLocaleProviderService.current?.locale ?: Locale.getDefault()).format(
                    details.price
                ),
                "Lei"
            ),
            style = LocalTheme.current.textStyles.medium14spRed2
        )
    }
}

/**
 * The original price is always drawn struck through and right-aligned. The line below it checks
 * hasGenius before isFree, so when both flags are true the row shows the "free with" label and the
 * ic_genius icon, not the plain free label. reducedPrice is shown only when neither flag is set.
 * For example, price 20 with reducedPrice 15 and no flags shows 20 struck through above 15.
 */
@Composable
fun ReducedPriceContainer(
    details: PackageDetails.PriceDetails,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        DiagonalStrikeThroughText(
            model = DiagonalStrikeThroughTextModel(
                text = stringResource(
                    R.string.price_with_currency_format,
                    getDecimalFormatter(locale = LocalLocaleProviderService.current?.locale ?: Locale.getDefault()).format(
                        details.price
                    ),
                    "Lei"
                ),
                strokeType = StrokeType.BOTTOM_LEFT_TO_TOP_RIGHT
            ),
            modifier = Modifier.padding(bottom = 4.dp),
            style = LocalTheme.current.textStyles.medium12spGrey5
        )
        if (details.hasGenius) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.general_freeWith),
                    style = LocalTheme.current.textStyles.medium14spGreen2,
                    modifier = Modifier.padding(end = 4.dp)
                )
                // With a null contentDescription, accessibility services pass over the icon, and
                // only the preceding text is announced.
                Image(
                    painter = painterResource(id = R.drawable.ic_genius),
                    contentDescription = null
                )
            }
        } else if (details.isFree) {
            Text(
                text = stringResource(R.string.general_free),
                style = LocalTheme.current.textStyles.medium14spGreen2,
            )
        } else {
            Text(
                text = stringResource(
                    R.string.price_with_currency_format,
                    getDecimalFormatter(locale = LocalLocaleProviderService.current?.locale ?: Locale.getDefault()).format(
                        details.reducedPrice
                    ),
                    "Lei"
                ),
                style = LocalTheme.current.textStyles.medium14spRed2,
            )
        }
    }
}
