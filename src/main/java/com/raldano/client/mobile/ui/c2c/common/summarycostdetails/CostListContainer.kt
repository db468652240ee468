/*
 * Draws the order cost summary: a title, then a white rounded card with a shadow listing one
 * CostRow per cost line, the total and a terms link. CostListContainer reads a CostDetails and
 * decides which optional fees appear. CostRow and the total row each pick their text styles from a
 * price model's isFree and isReduced flags and pass them to PriceComponent as style and
 * reducedStyle. Only the terms link calls back to the caller, through onTermsAndConditionsClick.
 */
package com.raldano.client.mobile.ui.c2c.common.summarycostdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.c2c.CostDetails
import com.raldano.client.mobile.tools.customShadow
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.price.PriceComponent
import com.raldano.client.mobile.ui.c2c.common.price.PriceComponentModel
import com.raldano.client.mobile.ui.common.compose.clickabletext.ClickableTextComponent

@Composable
fun CostListContainer(
    onTermsAndConditionsClick: () -> Unit,
    costDetails: CostDetails,
    modifier: Modifier = Modifier,
) {
    // Read as dp for the card's rounded corners.
    val borderRadius = 8f
    val boxModifier = Modifier
        .fillMaxWidth()
        .customShadow()
    // Shadow, full width, then the white rounded background, in that order. The inner card adds
    // its 16dp padding after the background, so the padding falls inside the white area.
    val backgroundModifierExpanded = boxModifier.background(
        color = LocalTheme.current.colors.white,
        shape = RoundedCornerShape(borderRadius.dp),
    )
    // The caller's modifier goes only on this outer column. The card uses its own modifier chain.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This local shadows the parameter, so everything below that uses the name modifier gets
        // the 8dp bottom padding, not the caller's modifier.
        @Suppress("NAME_SHADOWING") val modifier = Modifier
            .padding(bottom = 8.dp)
        Text(
            text = stringResource(R.string.c2c_summary_total),
            modifier = modifier,
            style = LocalTheme.current.textStyles.medium16spGrey4
        )
        Column(
            modifier = backgroundModifierExpanded
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The expedition cost is always listed. The top padding sits between the card's own
            // padding and this first row.
            CostRow(
                priceComponentModel = costDetails.expeditionCost,
                label = stringResource(R.string.c2c_summary_cost_expedition),
                modifier = Modifier.padding(top = 16.dp)
            )
            // Drop-off and delivery fees are hidden when they are null or when their price is
            // exactly 0.0.
            if (costDetails.dropOffAtCourierTax != null && costDetails.dropOffAtCourierTax.price != 0.0) {
                CostRow(
                    priceComponentModel = costDetails.dropOffAtCourierTax,
                    label = stringResource(R.string.c2c_summary_cost_pickup)
                )
            }
            if (costDetails.deliveryTax != null && costDetails.deliveryTax.price != 0.0) {
                CostRow(
                    priceComponentModel = costDetails.deliveryTax,
                    label = stringResource(R.string.c2c_summary_cost_delivery)
                )
            }
            // Insurance, cash on delivery and open-package fees are hidden only when null, so a
            // zero-priced one still gets a row.
            if (costDetails.insuranceTax != null) {
                CostRow(
                    priceComponentModel = costDetails.insuranceTax,
                    label = stringResource(R.string.c2c_summary_cost_insurance)
                )
            }
            if (costDetails.cashOnDeliveryTax != null) {
                CostRow(
                    priceComponentModel = costDetails.cashOnDeliveryTax,
                    label = stringResource(R.string.c2c_summary_cost_cashOnDelivery)
                )
            }
            if (costDetails.openPackageAtDeliveryTax != null) {
                CostRow(
                    priceComponentModel = costDetails.openPackageAtDeliveryTax,
                    label = stringResource(R.string.c2c_summary_cost_openBoxOnDelivery)
                )
            }
            Row(
                modifier = Modifier.padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.c2c_summary_cost_total),
                    modifier = Modifier.weight(1f),
                    style = LocalTheme.current.textStyles.bold18spBlack
                )
                // A free or reduced total passes medium12spGrey5 as style. A normal total passes
                // bold18spBlack. For example, a reduced but not free total gets medium12spGrey5
                // with a black bold reducedStyle.
                val priceAmountStyle: TextStyle = if (costDetails.totalCost.isFree || costDetails.totalCost.isReduced) {
                    LocalTheme.current.textStyles.medium12spGrey5 // free or reduced
                } else {
                    LocalTheme.current.textStyles.bold18spBlack
                }

                // Only a free total gets the green style as reducedStyle. A reduced or normal
                // total gets bold18spBlack.
                val priceTextStyle: TextStyle = if (costDetails.totalCost.isFree) {
                    LocalTheme.current.textStyles.bold18spGreen2 // free
                } else {
                    LocalTheme.current.textStyles.bold18spBlack
                }
                PriceComponent(
                    model = costDetails.totalCost,
                    style = priceAmountStyle,
                    reducedStyle = priceTextStyle
                )
            }
            // The terms link sits last in the card, below the total row, with no divider above it.
            TermsAndConditionsContainer(onTermsAndConditionsClick)
        }
    }
}

/**
 * Draws one cost line: the label takes all leftover width through weight(1f), the price sits at
 * the end, and a grey divider follows. Every shown row therefore ends with a divider, including
 * the last fee before the total.
 */
@Composable
fun CostRow(
    priceComponentModel: PriceComponentModel,
    label: String,
    modifier: Modifier = Modifier,
) {
    // isFree is checked before isReduced, so a model flagged as both gets the free styles. A
    // normal price uses normal14spBlack for both style and reducedStyle.
    val priceStyle12Sp: TextStyle =
        if (priceComponentModel.isFree) LocalTheme.current.textStyles.normal12spGrey5
        else if (priceComponentModel.isReduced) LocalTheme.current.textStyles.medium12spGrey5
        else LocalTheme.current.textStyles.normal14spBlack
    val priceStyle14Sp: TextStyle =
        if (priceComponentModel.isFree) LocalTheme.current.textStyles.normal14spGreen2
        else if (priceComponentModel.isReduced) LocalTheme.current.textStyles.medium14spBlack
        else LocalTheme.current.textStyles.normal14spBlack

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        androidx.compose.material3.Text(
            text = label,
            modifier = Modifier.weight(1f),
            style = LocalTheme.current.textStyles.normal14spBlack
        )
        PriceComponent(
            model = priceComponentModel,
            style = priceStyle12Sp,
            reducedStyle = priceStyle14Sp
        )
    }

    // The divider is emitted after the Row in the caller's layout, so in CostListContainer's
    // column it stacks below the row. The row's own modifier is not applied to it.
    HorizontalDivider(
        modifier = Modifier.padding(vertical = 8.dp),
        color = LocalTheme.current.colors.grey7
    )
}


/**
 * Shows the full terms sentence with the termsLink string as the clickable part. Any click on that
 * part calls onClick.
 */
@Composable
fun TermsAndConditionsContainer(
    onClick: () -> Unit
) {
    ClickableTextComponent(
        fullText = stringResource(R.string.c2c_summary_terms),
        clickableText = stringResource(R.string.c2c_summary_termsLink),
        textStyle = LocalTheme.current.textStyles.normal14spBlack,
        onClick = onClick
    )
}
