/*
 * When a contact field loses focus, replaces the contact field state with what the view model's
 * focus-lost handler returns for that field type.
 */
package com.raldano.client.mobile.ui.addresses.details

import com.raldano.client.mobile.ui.addresses.details.model.ContactFieldType
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<AddressDetailsUiState, AddressDetailsSideEffects>.contactFieldFocusChanged(
    hasFocus: Boolean,
    type: ContactFieldType,
    viewModel: AddressDetailsViewModel
) {
    if (hasFocus) return

    reduce {
        state.copy(contactFieldUiState = viewModel.onContactFieldFocusLost(type, state.contactFieldUiState))
    }
}
