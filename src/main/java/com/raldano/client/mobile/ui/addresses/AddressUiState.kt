/*
 * Holds what the address list screen shows and which buttons and callbacks it offers. The view
 * model rebuilds it after each load of the addresses.
 */
package com.raldano.client.mobile.ui.addresses

import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.SavedAddressesContainerModel
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateModel

data class AddressUiState(
    val savedAddressesContainerModel: SavedAddressesContainerModel,
    val hasBackHandler: Boolean,
    val hasAddressSelectionCallback: Boolean,
    val hasConfirmRedirectButton: Boolean,
    val hasConfirmAddressButton: Boolean,
    val basicTextButtonText: String?,
    val emptyStateModel: EmptyStateModel?,
    val hasPostalCode: Boolean,
    val isUiReady: Boolean
) {
    companion object {
        /**
         * The starting state: nothing is loaded and there are no buttons. isUiReady stays false
         * until the first load ends, whether it succeeds or fails.
         */
        fun default() = AddressUiState(
            SavedAddressesContainerModel.default(), false,
            hasAddressSelectionCallback = false, hasConfirmRedirectButton = false, hasConfirmAddressButton = false,
            basicTextButtonText = null, emptyStateModel = null, hasPostalCode = false, isUiReady = false
        )
    }
}
