package com.raldano.client.mobile.ui.common.validation

/**
 * Checks a phone number typed without its dial code against the rule for [countryCode]; null when
 * it is valid, else the message to show.
 */
fun validatePhoneNumber(
    input: String,
    countryCode: String?,
    validationService: TextInputValidationService,
): InvalidTextInput? =
    validationService.validateTextInput(input, TextInputValidation.PhoneNumberValidation(countryCode))
        ?.let { InvalidTextInput(it) }

/** A person's name: 1 to 50 letters (spaces, dots, apostrophes and hyphens allowed). */
fun validateName(input: String, validationService: TextInputValidationService): InvalidTextInput? =
    validationService.validateTextInput(
        input.trim(),
        listOf(TextInputValidation.TextLengthValidation(1, 50), TextInputValidation.CharacterTextValidation)
    )?.let { InvalidTextInput(it) }

/** An e-mail address in the usual name@domain.tld form. */
fun validateEmail(input: String, validationService: TextInputValidationService): InvalidTextInput? =
    validationService.validateTextInput(input.trim(), TextInputValidation.EmailFormatValidation)
        ?.let { InvalidTextInput(it) }
