package com.raldano.client.mobile.ui.c2c.stepfive

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.c2c.PackageDetails
import com.raldano.client.mobile.tools.formatPrice
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.price.PriceComponentModel
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.details.ExtraServiceDetailsRow

/** Two values side by side (phone and email on the contact cards); a null value leaves its column empty. */
@Composable
internal fun TwoColumnRowContent(modifier: Modifier = Modifier, columnContent1: String?, columnContent2: String?) {
    val style = LocalTheme.current.textStyles.normal14spBlack
    Row(modifier = modifier.fillMaxWidth().padding(top = 8.dp)) {
        Text(modifier = Modifier.weight(1f), text = columnContent1.orEmpty(), style = style)
        Text(modifier = Modifier.weight(1f), text = columnContent2.orEmpty(), style = style)
    }
}

/**
 * The package line (name and maximum size) and the extra services that apply: insurance, check on
 * delivery (its tax) and cash on delivery. Services that are null are left out.
 */
@Composable
internal fun ExpeditionDetailsContent(
    packageDetails: PackageDetails,
    openPackageAtDeliveryTax: PriceComponentModel?,
    cashOnDeliveryAmount: Double?,
    insuranceAmount: Double?,
) {
    val theme = LocalTheme.current
    Column(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
        Text(text = packageDetails.name, style = theme.textStyles.semiBold14spBlack)
        val sizes = with(packageDetails) { listOfNotNull(maxWidth, maxHeight, maxLength, maxWeight) }
        if (sizes.size == 4) {
            Text(
                text = stringResource(R.string.c2c_summary_parcelDetails, fmt(sizes[0]), fmt(sizes[1]), fmt(sizes[2]), fmt(sizes[3])),
                style = theme.textStyles.normal14spBlack
            )
        }
        insuranceAmount?.let { ExtraServiceDetailsRow(title = stringResource(R.string.label_package_insurance), value = formatPrice(it)) }
        openPackageAtDeliveryTax?.let {
            ExtraServiceDetailsRow(title = stringResource(R.string.c2c_summary_checkOnDelivery), value = formatPrice(it.reducedPrice))
        }
        cashOnDeliveryAmount?.let { ExtraServiceDetailsRow(title = stringResource(R.string.c2c_summary_cost_cashOnDelivery), value = formatPrice(it)) }
    }
}

// Sizes print without a trailing ".0" (40.0 -> "40", 2.5 -> "2.5").
private fun fmt(value: Double): String = if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
