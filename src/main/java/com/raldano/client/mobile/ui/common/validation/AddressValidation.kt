package com.raldano.client.mobile.ui.common.validation

/** Free text of 5 to 255 characters; with [canBeEmpty] an empty address passes. */
fun validateAddress(
    address: String,
    textInputValidationService: TextInputValidationService,
    canBeEmpty: Boolean = false,
): InvalidTextInput? {
    if (canBeEmpty && address.isBlank()) return null
    return textInputValidationService.validateTextInput(
        address.trim(),
        listOf(TextInputValidation.FreeTextValidation, TextInputValidation.TextLengthValidation(5, 255))
    )?.let { InvalidTextInput(it) }
}
