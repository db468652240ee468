package com.raldano.client.mobile.ui.common.validation

/** A personal numeric code (CNP); null when it passes, else the message. */
fun validateCnp(input: String, textInputValidationService: TextInputValidationService): InvalidTextInput? =
    textInputValidationService.validateTextInput(input.trim(), TextInputValidation.CNPValidation)
        ?.let(::InvalidTextInput)
