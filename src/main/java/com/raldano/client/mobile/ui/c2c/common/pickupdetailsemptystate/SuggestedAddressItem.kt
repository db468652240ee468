/*
 * Draws one tappable suggested-address row: a checkbox, the formatted address and, below it,
 * either an extra-fee section or a bottom gap. Tapping the row and tapping the checkbox both call
 * the same onAddressSelected callback. The row keeps no selection state of its own, so the caller
 * must pass a new model with the changed checkbox state for the row to update. The fee section
 * appears only when the model is checked and its price is above zero. Two previews draw the
 * checked and unchecked sample models.
 */
package com.raldano.client.mobile.ui.c2c.common.pickupdetailsemptystate

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.microsoft.clarity.modifiers.clarityMask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithDebounce
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.checkbox.Checkbox
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.ExtraPriceSection
import com.raldano.client.mobile.ui.utils.theme.whiteBackgroundOn

@Composable
fun SuggestedAddressItem(
    model: SuggestedAddressItemModel,
    modifier: Modifier = Modifier,
    onAddressSelected: () -> Unit
) {
    Row(
        modifier = modifier
            .animateContentSize()
            .fillMaxWidth()
            .clickableWithDebounce {
                onAddressSelected()
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox gets its own click handler that calls the same callback as the row.
        Checkbox(
            model = model.checkboxModel,
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            onAddressSelected()
        }
        // This is the only weighted child, so the column takes all width left after the padded
        // checkbox.
        Column(modifier = Modifier.weight(3f)) {
            // clarityMask hides the address text in Clarity session recordings.
            Text(
                text = model.address.formattedAddress,
                style = LocalTheme.current.textStyles.normal14spBlack,
                modifier = Modifier
                    .padding(top = 16.dp, end = 16.dp)
                    .clarityMask()
            )
            // Both conditions must hold. The checked preview with price 10.0 shows the fee
            // section, while an unchecked row never shows it, whatever its price.
            if (model.extraCostModel.priceValue > 0.0 && model.checkboxModel.isChecked) {
                ExtraPriceSection(
                    model = model.extraCostModel,
                    modifier = LocalTheme.current.whiteBackgroundOn(
                        Modifier.padding(top = 8.dp, end = 16.dp, bottom = 16.dp)
                    ),
                    R.string.c2c_deliveryDetails_infoExtraFeeDelivery
                )
            } else {
                // Keeps the 16dp bottom gap that the fee section's own bottom padding gives in the
                // other branch.
                Spacer(modifier = Modifier.padding(bottom = 16.dp))
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SuggestedAddressItemCheckedPreview() {
    SuggestedAddressItem(
        model = SuggestedAddressItemModelPreview.addressChecked,
        onAddressSelected = {}
    )
}

@Preview(showBackground = true)
@Composable
fun SuggestedAddressItemUncheckedPreview() {
    SuggestedAddressItem(
        model = SuggestedAddressItemModelPreview.addressUnchecked,
        onAddressSelected = {}
    )
}
