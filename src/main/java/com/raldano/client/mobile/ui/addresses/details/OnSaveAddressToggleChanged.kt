/*
 * Writes the save-address toggle's new checked value into the screen state with a single reduce.
 */
package com.raldano.client.mobile.ui.addresses.details

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun AddressDetailsViewModel.onSaveAddressToggleChanged(
    syntax: Syntax<AddressDetailsState, AddressDetailsSideEffects>,
    isChecked: Boolean
) {
    syntax.reduce { setSaveAddressToggle(isChecked) }
}
