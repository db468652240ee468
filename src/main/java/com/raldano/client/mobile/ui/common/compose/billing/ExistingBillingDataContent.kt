/*
 * Renders one saved billing entry as a white, full-width row: a left column with the entry's name
 * and details, and a small "change" button on the right. The whole row is masked with the Clarity
 * modifier. Tapping the button only calls the caller's onChangeBillingData. Each tag parameter
 * marks one element for UI tests.
 */
package com.raldano.client.mobile.ui.common.compose.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.microsoft.clarity.modifiers.clarityMask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicSmallTextButton

/**
 * Shows the saved billing data next to a button for changing it
 */
@Composable
fun ExistingBillingDataContent(
    modifier: Modifier = Modifier,
    model: ExistingBillingDataModel,
    onChangeBillingData: () -> Unit,
    buttonTag: TestingTag = TestingTag.NO_TAG,
    nameTag: TestingTag = TestingTag.NO_TAG,
    detailsTag: TestingTag = TestingTag.NO_TAG
) {
    // Background comes before padding in the chain, so the white fills the 16dp inset too;
    // clarityMask is applied to the whole row, so the name and details are covered.
    Row(
        modifier = modifier
            .background(LocalTheme.current.colors.white)
            .fillMaxWidth()
            .padding(16.dp)
            .clarityMask(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With weight(1f), the button is measured first and the column gets the remaining width,
        // so long text is cut short instead of pushing the button off screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A name too long for the column is shown on one line and ends in an ellipsis.
            Text(
                text = model.name,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .testTag(nameTag),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTheme.current.textStyles.medium16spBlack
            )

            // The details line follows the same one-line ellipsis rule as the name, in a smaller
            // style.
            Text(
                text = model.additionalDetails,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .testTag(detailsTag),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTheme.current.textStyles.normal14spBlack
            )
        }

        // The 14dp start padding keeps a gap between the text column and the button.
        BasicSmallTextButton(
            text = stringResource(R.string.c2c_billingAndPayment_change),
            modifier = Modifier.padding(start = 14.dp),
            onButtonClicked = onChangeBillingData,
            buttonTag = buttonTag
        )
    }
}
