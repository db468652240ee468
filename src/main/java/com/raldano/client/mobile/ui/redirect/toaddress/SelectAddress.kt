/*
 * Turns address choices into state changes. selectAddress applies one address through the reducer.
 * The two builders return intent bodies that either reload the list through the ViewModel or
 * select a given address.
 */
package com.raldano.client.mobile.ui.redirect.toaddress

import com.raldano.client.mobile.datasource.models.apiresponses.AddressResponse
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<RedirectToAddressUiState, RedirectToAddressSideEffects>.selectAddress(
    response: AddressResponse
) {
    reduce { resolveSelectAddress(response) }
}

/** Reloads the user's addresses, as when the screen opens. */
internal fun getAddressesAction(
    viewModel: RedirectToAddressViewModel
): suspend Syntax<RedirectToAddressUiState, RedirectToAddressSideEffects>.() -> Unit = { with(viewModel) { loadAddresses() } }

/** Shows the address another screen chose. */
internal fun refreshFragmentResultListenerAction(
    address: AddressResponse
): suspend Syntax<RedirectToAddressUiState, RedirectToAddressSideEffects>.() -> Unit = { selectAddress(address) }
