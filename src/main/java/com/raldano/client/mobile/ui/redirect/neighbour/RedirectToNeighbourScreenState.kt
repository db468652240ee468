/*
 * Immutable snapshot of a three-field form: the inputs, which field has focus, whether each field
 * was touched, and the phone validation result. default() gives the untouched starting state.
 */
package com.raldano.client.mobile.ui.redirect.neighbour

data class RedirectToNeighbourScreenState(
    val nameInput: String,
    val addressInput: String,
    val phoneNumberInput: String,
    val focusedField: RedirectToNeighbourScreenFocusedField,
    val isDefaultState: Boolean,
    val didUserInputName: Boolean,
    val didUserInputAddress: Boolean,
    val didUserInputPhoneNumber: Boolean,
    val isFullNumberValidated: Boolean,
    val validPhoneNumber: String?,
) {
    /**
     * Validity depends only on isFullNumberValidated; neither phoneNumberInput nor
     * validPhoneNumber is checked here.
     */
    val isPhoneNumberInputValid: Boolean
        get() = isFullNumberValidated

    companion object {
        /**
         * Inputs are empty, nothing has focus, no field is touched, and the phone is unvalidated
         * with no valid number; only isDefaultState is true.
         */
        fun default() = RedirectToNeighbourScreenState(
            nameInput = "",
            addressInput = "",
            phoneNumberInput = "",
            focusedField = RedirectToNeighbourScreenFocusedField.NONE_FOCUSED,
            isDefaultState = true,
            didUserInputName = false,
            didUserInputAddress = false,
            didUserInputPhoneNumber = false,
            isFullNumberValidated = false,
            validPhoneNumber = null,
        )
    }
}
