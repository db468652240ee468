/*
 * Renders a white rounded card with a square checkbox asking for an invoice. When the box is
 * checked and business billing data exist, the card grows to show the company name, details and a
 * change button. State is hoisted: the checkbox only reports the new value through
 * onCheckedChange, so the caller must pass back a new model for the box to toggle. The previews do
 * this by copying the model with isChecked updated. animateContentSize smooths the growth and
 * shrinkage of the card.
 */
package com.raldano.client.mobile.ui.common.compose.invoice

import app.billing.sample.BusinessInvoiceSamples.businessInvoice
import app.billing.sample.BusinessInvoiceSamples.unselectedBusinessInvoice
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.animation.animateContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckBoxStyle
import com.raldano.client.mobile.ui.c2c.common.checkbox.Checkbox
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicSmallTextButton

/**
 * The default padding of 16dp on all sides is applied after the background, so it insets the
 * content inside the white card rather than around it.
 */
@Composable
fun BusinessInvoiceCheckbox(
    model: BusinessInvoiceCheckboxModel,
    onCheckedChange: (Boolean) -> Unit,
    onChangeBillingDataClick: () -> Unit,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(
        all = 16.dp
    )
) {
    // Modifier order matters: background is drawn first and padding comes after it.
    // animateContentSize is last, so the card animates when the billing block appears or
    // disappears.
    Column(
        modifier = modifier
            .background(
                color = LocalTheme.current.colors.white,
                shape = RoundedCornerShape(8.dp)
            )
            .fillMaxWidth()
            .padding(values)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                model = model.checkboxModel,
                style = CheckBoxStyle.Square,
                onClick = onCheckedChange
            )
            Text(
                text = stringResource(R.string.billingDetails_wantInvoice),
                modifier = Modifier
                    .padding(start = 10.dp),
                style = LocalTheme.current.textStyles.medium14spBlack
            )
        }

        // Both checks are needed because billingData may be null. A checked box with no data shows
        // only the checkbox row.
        if (model.checkboxModel.isChecked && model.billingData != null) {
            ExistingBillingData(model.billingData, onChangeBillingDataClick)
        }
    }
}

/**
 * Shows stored business billing data in a grey box, with a button that only forwards the click to
 * the caller.
 */
@Composable
fun ExistingBillingData(
    model: BillingData.Business,
    onChangeBillingDataClick: () -> Unit
) {
    // The first top padding comes before the background, so it leaves a 16dp gap above the grey
    // box. The last padding insets the text inside it.
    Row(
        modifier = Modifier
            .padding(
                top = 16.dp
            )
            .background(
                color = LocalTheme.current.colors.grey21,
                shape = RoundedCornerShape(8.dp)
            )
            .fillMaxWidth()
            .padding(
                all = 16.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives this column whatever width the button leaves. Long text is then cut
        // with an ellipsis instead of pushing the button off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = model.companyName,
                modifier = Modifier.padding(top = 4.dp),
                style = LocalTheme.current.textStyles.medium16spBlack,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = model.getDetails(),
                modifier = Modifier.padding(top = 4.dp),
                style = LocalTheme.current.textStyles.normal14spBlack,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        BasicSmallTextButton(
            text = stringResource(R.string.c2c_billingAndPayment_change),
            modifier = Modifier
                .padding(start = 14.dp),
            onClick = onChangeBillingDataClick
        )
    }
}

@Composable
@Preview(widthDp = 300)
fun ExistingBillingDataCheckedPreview() {
    // Holding the sample in remembered state lets the checkbox toggle in an interactive preview.
    // The billing block appears only while the box is checked.
    var state by remember { mutableStateOf(businessInvoice) }
    BusinessInvoiceCheckbox(
        model = state,
        onCheckedChange = {
            state = state.copy(checkboxModel = state.checkboxModel.copy(isChecked = it))
        },
        onChangeBillingDataClick = {

        }
    )
}

@Composable
@Preview
fun ExistingBillingDataUncheckedPreview() {
    // Starts from the unselected sample, so the card first shows only the checkbox row.
    var state by remember { mutableStateOf(unselectedBusinessInvoice) }
    BusinessInvoiceCheckbox(
        model = state,
        onCheckedChange = {
            state = state.copy(checkboxModel = state.checkboxModel.copy(isChecked = it))
        },
        onChangeBillingDataClick = {

        }
    )
}
