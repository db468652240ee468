package com.raldano.client.mobile.datasource.services.ibanvalidation

/**
 * IBAN validation service
 */
interface IbanValidationService {

    /**
     * Validates an IBAN
     * @param iban The IBAN string to validate
     * @return ValidationResult containing validation status and any errors
     */
    fun validate(iban: String): ValidationResult

    /**
     * A valid result always has a null error; an invalid one from the implementation always has
     * exactly one error.
     */
    data class ValidationResult(
        val isValid: Boolean,
        val validationError: ValidationError?
    ) {
        enum class ValidationError {
            IBAN_EMPTY,
            INVALID_FORMAT,
            COUNTRY_CODE_TOO_MANY_LETTERS,
            COUNTRY_CODE_LOWER_CASE_LETTERS,
            COUNTRY_CODE_NOT_FOUND,
            COUNTRY_CODE_NULL,
            BBAN_INVALID_LENGTH,
            INVALID_CHECK_DIGIT,
            UNSUPPORTED_COUNTRY
        }

        companion object {
            /**
             * The only valid result, with no error attached.
             */
            fun success() = ValidationResult(true, null)
        }
    }
}
