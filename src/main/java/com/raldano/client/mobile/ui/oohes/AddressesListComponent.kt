/*
 * Shows autocomplete addresses as a padded lazy list of tappable rows, each with its address text
 * and an optional distance label from getTextDistance. A tap reports the row's place id through
 * onItemClick, and dividers or a trailing spacer follow each row.
 */
package com.raldano.client.mobile.ui.oohes

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.AutocompleteAddress
import com.raldano.client.mobile.tools.clickableWithoutRipple
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun AddressesListComponent(
    addressesList: List<AutocompleteAddress>,
    onItemClick: (String) -> Unit,
    spacing: Dp
) = LazyColumn(
    modifier = Modifier.padding(horizontal = 16.dp)
) {
    itemsIndexed(
        items = addressesList
    ) { index, address ->
        AddressItem(
            modifier = Modifier.clickableWithoutRipple {
                // A row whose placeId is null is still shown, but tapping it does nothing.
                address.placeId?.let { placeId ->
                    onItemClick(placeId)
                }
            },
            address = address.address,
            label = address.distanceInMeters?.getTextDistance()
        )

        // Divider between elements except last one
        if (addressesList.lastIndex > index) {
            HorizontalDivider(color = LocalTheme.current.colors.grey7)
        }
        // Spacing after the last element
        else if (spacing > 0.dp && addressesList.lastIndex == index) {
            // Only the last row reaches this branch, and the spacer is added only when spacing is
            // above 0.dp. For example, three rows give two dividers and at most one trailing
            // spacer.
            Spacer(Modifier.height(spacing))
        }
    }
}
