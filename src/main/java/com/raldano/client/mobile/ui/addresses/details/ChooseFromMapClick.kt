/*
 * Posts a navigation side effect to the addresses map and leaves state unchanged.
 */
package com.raldano.client.mobile.ui.addresses.details

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<AddressDetailsUiState, AddressDetailsSideEffects>.chooseFromMapClick() {

    postSideEffect(AddressDetailsSideEffects.Navigation.ToAddressesMap())
}
