/*
 * Each contact field edit replaces the contact field state with what onInputFieldChanged returns
 * for the given field type and value.
 */
package com.raldano.client.mobile.ui.addresses.details

import com.raldano.client.mobile.ui.addresses.details.model.ContactFieldType
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<AddressDetailsUiState, AddressDetailsSideEffects>.contactFieldInputChanged(
    fieldType: ContactFieldType,
    value: Any?
) {
    reduce {
        state.copy(contactFieldUiState = state.contactFieldUiState.onInputFieldChanged(fieldType, value))
    }
}
