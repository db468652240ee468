/*
 * Renders an invoice opt-in card with a square checkbox and label, plus a grey block showing the
 * company name, details and a change button when the box is checked and billing data exists. The
 * composable keeps no state of its own. It reports toggles through onCheckedChange and shows the
 * new state only after the caller passes back a model with isChecked changed, as both previews do
 * by copying their remembered model. The change button just forwards onChangeBillingDataClick.
 */
package com.raldano.client.mobile.ui.billing.invoicecheckbox

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import previewdata.InvoiceCheckboxModelFactory

@Composable
fun InvoiceCheckbox(
    model: InvoiceCheckboxModel,
    onCheckedChange: (Boolean) -> Unit,
    onChangeBillingDataClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding so the white rounded shape covers the 16dp inset, and
    // animateContentSize animates the height change when the billing block appears or disappears.
    Column(
        modifier = modifier
            .background(
                color = LocalTheme.current.colors.white,
                shape = RoundedCornerShape(8.dp)
            )
            .fillMaxWidth()
            .padding(16.dp)
            .animateContentSize()
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The checked state is read from model.checkboxModel, and clicks go straight to the
            // callback without changing anything locally.
            Checkbox(
                model = model.checkboxModel,
                style = CheckBoxStyle.Square,
                onCheckedChange = onCheckedChange
            )
            Text(
                text = stringResource(id = R.string.billingDetails_wantInvoice),
                modifier = Modifier.padding(start = 10.dp),
                style = LocalTheme.current.textStyles.medium14spBlack
            )
        }
        // Billing details are only shown once an invoice is requested
        if (model.checkboxModel.isChecked && model.billingData != null) {
            // The null check lets billingData be passed where a non-null BillingData.Business is
            // required.
            ExistingBillingData(
                model = model.billingData,
                onChangeBillingDataClick = onChangeBillingDataClick
            )
        }
    }
}

@Composable
fun ExistingBillingData(
    model: BillingData.Business,
    onChangeBillingDataClick: () -> Unit,
) {
    // The first top padding sits outside the background and leaves a 16dp gap above the grey box,
    // while the second padding insets the content inside it.
    Row(
        modifier = Modifier
            .padding(top = 16.dp)
            .background(
                color = LocalTheme.current.colors.grey21,
                shape = RoundedCornerShape(8.dp)
            )
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the text column all the width left after the button, so the button
        // keeps its natural size on the right.
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            // A single line with an ellipsis keeps a long company name from wrapping and making
            // the block taller.
            Text(
                text = model.companyName,
                modifier = Modifier
                    .padding(top = 4.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTheme.current.textStyles.medium16spBlack
            )
            Text(
                text = model.details,
                modifier = Modifier
                    .padding(top = 4.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTheme.current.textStyles.normal14spBlack
            )
        }

        BasicSmallTextButton(
            text = stringResource(id = R.string.c2c_billingAndPayment_change),
            modifier = Modifier.padding(start = 14.dp),
            onClick = onChangeBillingDataClick
        )
    }
}

@Preview
@Composable
fun ExistingBillingDataUncheckedPreview() {
    // Holding the model in remembered state makes the preview interactive. The callback writes
    // back a copy with the new isChecked, which is how a real caller has to react too.
    var model by remember {
        mutableStateOf(InvoiceCheckboxModelFactory.uncheckedModel)
    }
    InvoiceCheckbox(
        model = model,
        onCheckedChange = {
            model = model.copy(checkboxModel = model.checkboxModel.copy(isChecked = it))
        },
        onChangeBillingDataClick = {}
    )
}

/**
 * This preview starts checked, so the billing details show at once in a layout 300dp wide.
 */
@Preview(widthDp = 300)
@Composable
fun ExistingBillingDataCheckedPreview() {
    var model by remember {
        mutableStateOf(InvoiceCheckboxModelFactory.checkedModel)
    }
    InvoiceCheckbox(
        model = model,
        onCheckedChange = {
            model = model.copy(checkboxModel = model.checkboxModel.copy(isChecked = it))
        },
        onChangeBillingDataClick = {}
    )
}
