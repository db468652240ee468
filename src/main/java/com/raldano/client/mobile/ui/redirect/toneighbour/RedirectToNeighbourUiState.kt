/*
 * Holds the redirect-to-neighbour screen state and pure transitions on it; each extension returns
 * a copy, so callers replace the whole state instead of mutating it. Edits and focus loss go
 * through the private update helper, which picks the name, address or phone field by input type.
 * Typing clears that field's error, leaving focus validates it and stores the message, and
 * showErrorMessages sets all three errors at once.
 */
package com.raldano.client.mobile.ui.redirect.toneighbour

import com.raldano.client.mobile.ui.common.validation.validateAddress
import com.raldano.client.mobile.ui.common.validation.validateName
import com.raldano.client.mobile.ui.common.validation.validatePhoneNumber

data class RedirectToNeighbourUiState(
    val formModel: NeighbourFormModel,
    val isLoading: Boolean,
    val isRedirectToNeighbourBottomSheetVisible: Boolean,
    val showPinInfo: Boolean,
) {
    companion object {
        /**
         * Starts with an empty form, no loading, the sheet hidden and pin info shown.
         */
        fun default() = RedirectToNeighbourUiState(
            formModel = NeighbourFormModel.default(),
            isLoading = false,
            isRedirectToNeighbourBottomSheetVisible = false,
            showPinInfo = true,
        )
    }
}

private fun NeighbourFormModel.update(
    fieldType: NeighbourFormModel.InputType,
    change: (com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel) ->
        com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel,
) = when (fieldType) {
    NeighbourFormModel.InputType.Name -> copy(nameInputFieldModel = change(nameInputFieldModel))
    NeighbourFormModel.InputType.Address -> copy(addressInputFieldModel = change(addressInputFieldModel))
    // Phone text lives one level down in phoneNoModel, so the change is applied there and the
    // outer phone model keeps its other values, such as countryCode.
    NeighbourFormModel.InputType.Phone -> copy(phoneInputFieldModel = phoneInputFieldModel.copy(phoneNoModel = change(phoneInputFieldModel.phoneNoModel)))
}

/** Typing replaces the field's text and clears its error until the field is checked again. */
internal fun RedirectToNeighbourUiState.onFieldChanged(fieldType: NeighbourFormModel.InputType, inputValue: Any) =
    copy(formModel = formModel.update(fieldType) { it.copy(input = inputValue.toString(), errorMessage = "") })

/** Leaving a field checks it: name 2 to 20 letters, address free text (may stay empty), phone for its country. */
internal fun RedirectToNeighbourUiState.onFieldFocusLost(
    fieldType: NeighbourFormModel.InputType,
    redirectToNeighbourViewModel: RedirectToNeighbourViewModel,
): RedirectToNeighbourUiState {
    val service = redirectToNeighbourViewModel.textInputValidationService
    // A null validator result or null message becomes an empty string, the same value
    // onFieldChanged writes to mean no error.
    val error = when (fieldType) {
        NeighbourFormModel.InputType.Name -> validateName(input = formModel.nameInputFieldModel.input, validationService = service)
        NeighbourFormModel.InputType.Address -> validateAddress(formModel.addressInputFieldModel.input, service, canBeEmpty = true)
        NeighbourFormModel.InputType.Phone -> formModel.phoneInputFieldModel.run {
            validatePhoneNumber(input = phoneNoModel.input, countryCode = countryCode, validationService = service)
        }
    }?.message.orEmpty()
    return copy(formModel = formModel.update(fieldType) { it.copy(errorMessage = error) })
}

/**
 * Overwrites all three field errors in one copy without validating; for example, empty name and
 * address strings clear those errors while the phone message is shown.
 */
internal fun RedirectToNeighbourUiState.showErrorMessages(
    nameErrorMessage: String,
    addressErrorMessage: String,
    phoneNumberErrorMessage: String,
) = copy(
    formModel = formModel
        .update(NeighbourFormModel.InputType.Name) { it.copy(errorMessage = nameErrorMessage) }
        .update(NeighbourFormModel.InputType.Address) { it.copy(errorMessage = addressErrorMessage) }
        .update(NeighbourFormModel.InputType.Phone) { it.copy(errorMessage = phoneNumberErrorMessage) }
)

/**
 * Only flips the confirmation sheet flag; the form and loading state stay as they are.
 */
internal fun RedirectToNeighbourUiState.displayConfirmationBottomSheet() = copy(isRedirectToNeighbourBottomSheetVisible = true)

internal fun RedirectToNeighbourUiState.dismissConfirmationBottomSheet() = copy(isRedirectToNeighbourBottomSheetVisible = false)
