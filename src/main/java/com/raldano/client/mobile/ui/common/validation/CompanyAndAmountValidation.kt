package com.raldano.client.mobile.ui.common.validation

// Field rules of the C2C and billing forms; each gives null when the text passes, else the message.

/** A company name: 2 to 100 characters of company-name text. */
fun validateCompanyName(nameInput: String, textInputValidationService: TextInputValidationService): InvalidTextInput? =
    textInputValidationService.validateTextInput(
        nameInput.trim(),
        listOf(TextInputValidation.TextLengthValidation(2, 100), TextInputValidation.CompanyNameFreeTextValidation)
    )?.let(::InvalidTextInput)

/** The recipient company's contact name follows the company-name rule. */
fun validateCompanyContactName(input: String, textInputValidationService: TextInputValidationService): InvalidTextInput? =
    validateCompanyName(input, textInputValidationService)

/** A trade register number such as J40/1234/2020: 5 to 20 letters, digits and separators. */
fun validateCompanyRegistrationNo(
    companyRegistrationNo: String,
    textInputValidationService: TextInputValidationService,
): InvalidTextInput? =
    textInputValidationService.validateTextInput(
        companyRegistrationNo.trim(),
        listOf(TextInputValidation.TextLengthValidation(5, 20), TextInputValidation.FreeTextValidation)
    )?.let(::InvalidTextInput)

/**
 * An amount of at most [maxValue] (the cash-on-delivery limit unless given); a decimal comma is
 * read as a point.
 */
fun validateMaximumAmount(
    input: String,
    maxValue: Int = CASH_ON_DELIVERY_MAX_AMOUNT,
    textInputValidationService: TextInputValidationService,
): InvalidTextInput? =
    textInputValidationService.validateTextInput(
        input.trim().replace(',', '.'),
        TextInputValidation.AmountValidationMaxValue(maxValue)
    )?.let(::InvalidTextInput)

/** An IBAN, spaces allowed. */
fun validateIban(input: String, textInputValidationService: TextInputValidationService): InvalidTextInput? =
    textInputValidationService.validateTextInput(input.trim(), TextInputValidation.IBANValidation)
        ?.let(::InvalidTextInput)

const val CASH_ON_DELIVERY_MAX_AMOUNT = 5000
