package com.raldano.client.mobile.ui.c2c.common.pickUpDetails

import androidx.compose.foundation.lazy.LazyColumn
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
    LazyColumn(
        modifier = modifier
    ) {
        item {
            // The empty state fills the list's viewport height, so the suggested address below it
            // comes into view only by scrolling.
            EmptyState(
                model = model.emptyStateModel,
                onBtnClicked = onAddNewAddressButtonClicked,
                modifier = Modifier.fillParentMaxSize()
            )
        }

        item {
            // This item is always added, even when the suggestion list is empty.
            SuggestedAddress(
                model = SuggestedAddressModel.singleAddress(model.listOfSuggestedAddress),
                onItemSelected = onSuggestedAddressSelected
            )
        }
    }
}
