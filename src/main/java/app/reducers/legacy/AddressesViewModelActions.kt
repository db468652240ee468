/*
 * Wraps AddressesViewModel operations as callbacks for address items and as a reducer for orbit
 * intents. The item callbacks pass only the addressId to the view model. The reducer produces a
 * fresh address state with an empty list, no selection, the Addresses empty state and a navigation
 * flag.
 */
package app.reducers.legacy

import com.raldano.client.mobile.ui.addresses.AddressUiState
import com.raldano.client.mobile.ui.addresses.AddressesViewModel
import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemModel
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.SavedAddressesContainerModel
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateModel
import com.raldano.client.mobile.ui.common.compose.emptystate.ScreenEmptyState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Only addressId is used, so any other changes in the item model are ignored here.
 */
fun AddressesViewModel.makeAddressesViewModelOnSelectAddress(): (AddressItemModel) -> Unit = { address -> selectAddress(address.addressId) }
fun AddressesViewModel.makeAddressesViewModelOnChangeFavoriteAddress(): (AddressItemModel) -> Unit = { address -> changeAddressFavoriteState(address.addressId) }
/**
 * The container starts from default_() rather than the current state. Any container fields not set
 * here therefore revert to their defaults. The reducer reads state and toolbarTitle from the
 * intent context and returns the copied state without changing the original.
 */
fun AddressesViewModel.makeAddressesViewModelWithAddressReducer(): IntentContext<AddressUiState>.() -> AddressUiState = {
    state.copy(
        containerModel = SavedAddressesContainerModel.default_().copy(
            addressList = emptyList(),
            selectedAddressId = null,
            scrollToPosition = false,
        ),
        addressesScreenAppBarTitleStringResId = toolbarTitle,
        error = EmptyStateModel.default_().copy(emptyStateType = ScreenEmptyState.Addresses),
        shouldNavigateToNextRoute = true,
    )
}
