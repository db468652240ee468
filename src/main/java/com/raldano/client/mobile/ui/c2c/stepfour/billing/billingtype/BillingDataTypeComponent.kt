/*
 * Draws one billing-type option as a card with a checkbox above a title, and styles it by the
 * model's selection state. The card has a rounded top and a border from borderWithoutBottom. An
 * unselected card also gets a grey fill and a line along its bottom edge. Tapping the card or the
 * checkbox passes the model's billing type to onBillingTypeSelected; the caller owns the selection
 * and sends back an updated model. Test tags change with the billing type and with the selection
 * state.
 */
package com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.borderWithoutBottom
import com.raldano.client.mobile.tools.capitalizeFirstLetter
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.checkbox.Checkbox

@Composable
fun BillingDataTypeComponent(
    model: BillingDataType,
    modifier: Modifier = Modifier,
    onBillingTypeSelected: (BillingType) -> Unit,
) {
    // The when covers every enum value, so a new BillingType must get a tag here and a title
    // below.
    val testingTagTitle = when (model.billingDataType) {
        BillingType.INDIVIDUAL -> TestingTag.PERSONAL_SECTION_TITLE
        BillingType.BUSINESS -> TestingTag.COMPANY_SECTION_TITLE
    }
    // The icon tag follows selection, so tests can tell the active option from the inactive one.
    val testingTagIcon =
        if (model.isSelected) TestingTag.ACTIVE_SECTION_ICON else TestingTag.INACTIVE_SECTION_ICON

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The background, bottom line and border come before padding(12.dp), so they cover the
        // whole card, while the modifiers after the padding work on the inset area only.
        val backgroundModifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (model.isSelected) {
                    LocalTheme.current.colors.white
                } else {
                    LocalTheme.current.colors.grey14
                },
                shape = RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp,
                ),
            )
            .let { current ->
                // Unselected options get a line along their bottom edge
                if (!model.isSelected) {
                    // Density and colour are read here because composition locals can't be read
                    // inside the drawBehind lambda, which runs at draw time.
                    val density = LocalDensity.current
                    val lineColor = LocalTheme.current.colors.grey7
                    current.drawBehind {
                        // For example, at density 3.0 the 1 dp stroke is 3 px, drawn at y =
                        // size.height, the bottom edge.
                        val strokeWidth = with(density) { 1.dp.toPx() }
                        drawLine(
                            color = lineColor,
                            start = Offset(0f, size.height),
                            end = Offset(size.width, size.height),
                            strokeWidth = strokeWidth,
                        )
                    }
                } else {
                    // A selected card keeps the modifier unchanged, so it gets no bottom line.
                    current
                }
            }
            .borderWithoutBottom(
                strokeWidth = 1.dp.value,
                color = LocalTheme.current.colors.grey7,
                cornerRadiusDp = 8.dp.value
            )
            .padding(12.dp)
            .clickableWithDebounceWithoutRipple { onBillingTypeSelected(model.billingDataType) }
        Column(
            modifier = backgroundModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This click handler sends the same type as a tap on the card; the white rounded
            // background sets the checkbox apart from the grey of an unselected card.
            Checkbox(
                model = model.checkboxModel,
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(LocalTheme.current.colors.white)
                    .testTag(testingTagIcon),
                onClick = { onBillingTypeSelected(model.billingDataType) },
            )
            // The title comes from one string resource per type, with its first letter
            // capitalised; it is black when selected and grey otherwise.
            Text(
                modifier = Modifier.padding(top = 8.dp).testTag(testingTagTitle),
                text = when (model.billingDataType) {
                    BillingType.INDIVIDUAL -> stringResource(R.string.billing_physicalPerson)
                    BillingType.BUSINESS -> stringResource(R.string.billing_legalPerson)
                }.capitalizeFirstLetter(),
                style = if (model.isSelected) {
                    LocalTheme.current.textStyles.medium16spBlack
                } else {
                    LocalTheme.current.textStyles.medium16spGrey5
                },
            )
        }
    }
}
