package com.raldano.client.mobile.ui.common.validation

// The parts of a new delivery address. Each returns null when the text is valid, else the message.

/** Street name: free text of 2 to 100 characters; an empty street fails. */
fun validateStreet(input: String, textInputValidationService: TextInputValidationService): InvalidTextInput? =
    textInputValidationService.validateTextInput(
        input.trim(), listOf(TextInputValidation.FreeTextValidation, TextInputValidation.TextLengthValidation(2, 100))
    )?.let { InvalidTextInput(it) }

/** Street number: 1 to 10 characters. */
fun validateAddressNumber(input: String, textInputValidationService: TextInputValidationService): InvalidTextInput? =
    textInputValidationService.validateTextInput(input.trim(), TextInputValidation.AddressNumberLengthValidation(1, 10))
        ?.let { InvalidTextInput(it) }

/** Block, staircase, floor, flat: optional free text of at most 100 characters. */
fun validateBuildingDetails(input: String, textInputValidationService: TextInputValidationService): InvalidTextInput? =
    if (input.isBlank()) null
    else textInputValidationService.validateTextInput(
        input.trim(), listOf(TextInputValidation.FreeTextValidation, TextInputValidation.TextMaxLengthValidation(100))
    )?.let { InvalidTextInput(it) }

/** Postal code: optional; when given, exactly 6 digits. */
fun validatePostalCode(input: String, textInputValidationService: TextInputValidationService): InvalidTextInput? =
    if (input.isBlank()) null
    else textInputValidationService.validateTextInput(input.trim(), TextInputValidation.FixedDigitsValidation(6))
        ?.let { InvalidTextInput(it) }

/** A name of the user's own for the address: free text of 1 to 30 characters. */
fun validateAddressAlias(input: String, textInputValidationService: TextInputValidationService): InvalidTextInput? =
    textInputValidationService.validateTextInput(
        input.trim(), listOf(TextInputValidation.FreeTextValidation, TextInputValidation.TextLengthValidation(1, 30))
    )?.let { InvalidTextInput(it) }
