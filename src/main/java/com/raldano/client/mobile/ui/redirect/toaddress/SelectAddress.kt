package com.raldano.client.mobile.ui.redirect.toaddress

import com.raldano.client.mobile.datasource.models.apiresponses.AddressResponse
import org.orbitmvi.orbit.syntax.Syntax

/**
 * The Syntax receiver limits this to running inside an Orbit intent.
 */
internal suspend fun Syntax<RedirectToAddressUiState, RedirectToAddressSideEffects>.selectAddress(
    response: AddressResponse
) {
    reduce { resolveSelectAddress(response) }
}
