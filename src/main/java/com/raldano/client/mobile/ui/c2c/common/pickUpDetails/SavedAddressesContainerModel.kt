/*
 * Holds the addresses listed by SavedAddressesContainer, a selected address, and whether the
 * add-address button is shown.
 */
package com.raldano.client.mobile.ui.c2c.common.pickUpDetails

import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemModel

data class SavedAddressesContainerModel(
    val addresses: List<AddressItemModel>,
    val selectedAddress: AddressItemModel? = addresses.firstOrNull(),
    val isAddNewAddressButtonVisible: Boolean,
) {
    companion object {
        /**
         * Pairs an empty list with AddressItemModel.default(), so the selection is not among
         * addresses.
         */
        fun default(): SavedAddressesContainerModel = SavedAddressesContainerModel(
            addresses = listOf(),
            selectedAddress = AddressItemModel.default(),
            isAddNewAddressButtonVisible = false,
        )
    }
}
