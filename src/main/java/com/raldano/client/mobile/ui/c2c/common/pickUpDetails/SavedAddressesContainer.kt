/*
 * Renders saved addresses as one shadowed card of white rows, with an optional title above and an
 * optional add-address button below, all inside one vertically scrolling column. Each entry of
 * SavedAddressesContainerModel.addresses becomes an AddressItem row. The row's tap, edit and
 * shared content slot are passed straight through from this function's parameters. The rows are
 * separated by grey dividers. The model's isAddNewAddressButtonVisible flag alone decides whether
 * the button is drawn.
 */
package com.raldano.client.mobile.ui.c2c.common.pickUpDetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItem
import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemModel
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.textbuttonwithicon.TextButtonWithIcon

@Composable
fun SavedAddressesContainer(
    modifier: Modifier = Modifier,
    model: SavedAddressesContainerModel,
    onAddNewAddressClick: () -> Unit = {},
    onItemClick: (AddressItemModel) -> Unit = {},
    onAddressChangeClick: (AddressItemModel) -> Unit,
    onDeleteClick: (AddressItemModel) -> Unit = {},
    isEditable: Boolean = false,
    title: String? = null,
    content: @Composable () -> Unit
) {
    // The scroll state is remembered across recompositions, and the whole column scrolls, so the
    // title, card and button move together. Placing this inside another vertically scrolling
    // parent with unbounded height makes Compose throw.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(24.dp))
        // With no title, nothing is emitted here, so the card starts right below the 24dp spacer.
        title?.let {
            Text(
                text = it,
                style = LocalTheme.current.textStyles.medium16spGrey4,
                modifier = Modifier.padding(bottom = 16.dp)
            )
        }
        // The shadow uses the same 8dp radius as the first and last rows' backgrounds, so the
        // stacked rows read as one rounded card.
        Column(
            Modifier
                .shadow(3.dp, RoundedCornerShape(8.dp))
        ) {
            model.addresses.forEachIndexed { index, addressModel ->
                // First item rounds the top corners, last item the bottom ones
                val modifierAddress = when (index) {
                    0 -> {
                        Modifier.background(
                            color = LocalTheme.current.colors.white,
                            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                        )
                            .padding(top = 16.dp)
                    }

                    // Index 0 is checked before the last index. For example, with 3 addresses,
                    // rows 0, 2 and 1 take the top-rounded, bottom-rounded and plain white
                    // branches respectively.
                    model.addresses.size - 1 -> {
                        Modifier.background(
                            color = LocalTheme.current.colors.white,
                            shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
                        )
                    }

                    else -> {
                        Modifier.background(LocalTheme.current.colors.white)
                    }
                }
                // The row's background is applied before the side and bottom padding, so the white
                // fill also covers the padded area.
                AddressItem(
                    modifier = modifierAddress
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    model = addressModel,
                    onCheckedChange = onItemClick,
                    onEditClick = onAddressChangeClick,
                    // Where the list is only for choosing, the pencil alone opens the editor.
                    isIconClickOnly = !isEditable,
                    content = content
                )
                // Dividers go only between rows, so 3 addresses give 2 dividers. The white
                // background behind each padded divider keeps the card's fill unbroken.
                if (index < model.addresses.size - 1) {
                    HorizontalDivider(
                        modifier = Modifier.background(LocalTheme.current.colors.white)
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                        thickness = 1.dp,
                        color = LocalTheme.current.colors.grey7
                    )
                }
            }
        }
        // The button's text and icon come from app resources, and a tap calls
        // onAddNewAddressClick, which does nothing by default.
        if (model.isAddNewAddressButtonVisible) {
            TextButtonWithIcon(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.dp),
                text = stringResource(id = R.string.changeAddress_addNewAddress),
                iconRes = R.drawable.ic_plus,
                onClick = onAddNewAddressClick,
            )
        }
    }
}
