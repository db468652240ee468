/*
 * Shows the screen for when no address exists: an empty-state card with an add-address button that
 * fills the visible height, then at most one suggested address below it. The public composable
 * builds a lazy column of two items and passes the button click and the suggestion tap to the
 * caller's callbacks. A private helper draws the card and the button.
 */
package com.raldano.client.mobile.ui.c2c.common.pickUpDetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.pickupdetailsemptystate.SuggestedAddressItem
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateLayout
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateModel
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raldano.client.mobile.ui.c2c.common.pickupdetailsemptystate.SuggestedAddressItemModel

@Composable
fun AddressEmptyState(
    modifier: Modifier = Modifier,
    model: AddressEmptyStateModel,
    onAddNewAddressButtonClicked: () -> Unit,
    onSuggestedAddressSelected: (SuggestedAddressItemModel) -> Unit
) {
    // A lazy column lets the user scroll past the full-height first item to reach the suggestion
    // beneath it.
    LazyColumn(
        modifier = modifier
    ) {
        item {
            // fillParentMaxSize makes the card and button take the list's whole visible height, so
            // the suggestion starts just below the first screen.
            EmptyState(
                model = model.emptyStateModel,
                onBtnClicked = onAddNewAddressButtonClicked,
                modifier = Modifier.fillParentMaxSize()
            )
        }

        item {
            // This item is always added, even when the suggestion list is empty.
            // A single suggestion is offered: the first one.
            model.listOfSuggestedAddress.firstOrNull()?.let { item ->
                SuggestedAddressItem(item, Modifier.padding(top = 16.dp), onAddressSelected = { onSuggestedAddressSelected(item) })
            }
        }
    }
}

/** The empty-state card with the add-address button under it. */
@Composable
private fun EmptyState(model: EmptyStateModel, onBtnClicked: () -> Unit, modifier: Modifier) = Column(modifier) {
    // Draws a 4 dp shadow shaped by an 8 dp rounded rectangle around the card.
    EmptyStateLayout(Modifier.shadow(4.dp, RoundedCornerShape(8.dp)), model)
    // Background and border both use the theme's red2, so the border blends into the fill.
    BasicTextButton(
        text = stringResource(R.string.c2c_addAddressSender),
        onClick = onBtnClicked,
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        backgroundColor = LocalTheme.current.colors.red2,
        borderColor = LocalTheme.current.colors.red2,
        textStyle = LocalTheme.current.textStyles.semiBold16spWhite,
    )
}
