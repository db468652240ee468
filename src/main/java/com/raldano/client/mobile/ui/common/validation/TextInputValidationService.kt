package com.raldano.client.mobile.ui.common.validation

import com.google.android.material.textfield.TextInputLayout

/**
 * Checks text fields against validation rules. Each check returns the message of the first rule the
 * text breaks, or null when the text passes every rule.
 */
interface TextInputValidationService {
    fun validateTextInput(text: String, validations: List<TextInputValidation>): String?

    fun validateTextInput(text: String, validation: TextInputValidation): String? =
        validateTextInput(text, listOf(validation))

    /** A company id (CUI), optionally prefixed by RO, with its check digit. */
    fun validateBusinessId(text: String): String?

    /** Shows the error while the field keeps its focus colours, or clears it when errorMessage is null. */
    fun updateLayoutErrorTextColorInFocusedState(isErrorEnabled: Boolean, errorMessage: String?, layout: TextInputLayout)
}

/** The AWB search rule: a number that is not blank and has the AWB format. */
fun validateAwbNumber(awbNumber: String, textInputValidationService: TextInputValidationService): String? =
    textInputValidationService.validateTextInput(awbNumber.trim(), TextInputValidation.AWBTextValidation)
