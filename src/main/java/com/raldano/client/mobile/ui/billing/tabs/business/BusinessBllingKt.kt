/*
 * Draws one business billing entry as a row with an optional checkbox, the name, the ID and
 * registration number, the address and a pencil icon. Tapping the row or the checkbox passes
 * model.id to onBusinessBillingSelected, and tapping the pencil passes it to onEditClick. Nothing
 * is remembered here, so the checkbox changes only when the caller supplies a model with new
 * flags.
 */
@file:JvmName("BusinessBllingKt")

package com.raldano.client.mobile.ui.billing.tabs.business

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.microsoft.clarity.modifiers.clarityMask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.checkbox.Checkbox

@Composable
fun BusinessBilling(
    modifier: Modifier = Modifier,
    model: BusinessBillingDataModel,
    onBusinessBillingSelected: (Int) -> Unit,

    onEditClick: (Int) -> Unit,
) {

    // The debounced click without ripple covers the whole row, so taps on the text also select the
    // entry.
    Row(
        modifier = modifier
            .clickableWithDebounceWithoutRipple { onBusinessBillingSelected(model.id) }
            .padding(
                horizontal = 0.dp,
                vertical = 12.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Hidden for entries that are not selectable, yet the row click above still reports them
        // as selected.
        if (model.isSelectable) {
            Checkbox(
                model = model.checkboxModel,
                onClick = { onBusinessBillingSelected(model.id) }
            )
        }

        // weight(1f) gives the text all remaining width, which pushes the pencil icon to the row's
        // end.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // clarityMask hides these business details from Clarity session recordings.
            Text(
                modifier = Modifier.padding(top = 4.dp).clarityMask(),
                style = LocalTheme.current.textStyles.medium16spBlack,
                text = model.businessName
            )
            // Joins the ID and registration number with a bullet, for example "10000000 •
            // J00/000/2000" for the preview data.
            Text(
                modifier = Modifier.padding(top = 8.dp).clarityMask(),
                style = LocalTheme.current.textStyles.normal14spGrey3,
                text = "${model.businessId} \u2022 ${model.businessRegNo}"
            )
            Text(
                modifier = Modifier.padding(top = 4.dp).clarityMask(),
                style = LocalTheme.current.textStyles.normal14spGrey3,
                text = model.businessAddress
            )
        }
        // The icon has its own click target. contentDescription null leaves it unlabeled for
        // screen readers, and the EDIT_BUTTON test tag lets UI tests find it.
        Icon(
            painter = painterResource(R.drawable.ic_pencil),
            contentDescription = null,
            modifier = Modifier
                .clickableWithDebounceWithoutRipple { onEditClick(model.id) }
                .testTag(TestingTag.EDIT_BUTTON),
            tint = LocalTheme.current.colors.grey29
        )
    }
}
