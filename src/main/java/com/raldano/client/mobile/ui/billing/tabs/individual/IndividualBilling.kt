/*
 * Renders one billing-profile row with an optional checkbox, a name and address stacked in a
 * column, and a pencil icon at the end. The caller owns the selection state. This composable only
 * reads the model and reports model.id back through its two callbacks. A tap anywhere on the row,
 * or on the checkbox, calls onIndividualBillingSelected. The pencil icon calls onEditClick
 * instead.
 */
package com.raldano.client.mobile.ui.billing.tabs.individual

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
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.checkbox.Checkbox

@Composable
fun IndividualBilling(
    modifier: Modifier = Modifier,
    model: IndividualBillingDataModel,
    onIndividualBillingSelected: (Int) -> Unit,
    onEditClick: (Int) -> Unit
) {
    Row(
        modifier = modifier
            .clickableWithDebounceWithoutRipple { onIndividualBillingSelected(model.id) }
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Non-selectable entries show no checkbox, but the whole row stays clickable and still
        // calls onIndividualBillingSelected.
        if (model.isSelectable) {
            Checkbox(
                model = model.checkboxModel,
                onClick = { onIndividualBillingSelected(model.id) }
            )
        }
        // weight(1f) gives the text column all the width left after the checkbox and icon, so the
        // icon stays at the row's end even with long addresses.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Personal data is masked in Clarity recordings
            Text(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .clarityMask(),
                text = model.fullName,
                style = LocalTheme.current.textStyles.medium16spBlack
            )
            Text(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clarityMask(),
                text = model.address,
                style = LocalTheme.current.textStyles.normal14spGrey3
            )
        }
        // Its own click modifier sends taps to onEditClick with the same id the row uses for
        // selection.
        Icon(
            modifier = Modifier
                .testTag(TestingTag.EDIT_BUTTON)
                .clickableWithDebounceWithoutRipple { onEditClick(model.id) },
            painter = painterResource(R.drawable.ic_pencil),
            contentDescription = null,
            tint = LocalTheme.current.colors.grey29
        )
    }
}
