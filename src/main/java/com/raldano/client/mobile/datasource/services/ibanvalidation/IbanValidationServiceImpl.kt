/*
 * Validates an IBAN with iban4j and turns the outcome into a ValidationResult. A normal return
 * from IbanUtil.validate means success, and any thrown error is mapped to a ValidationError. Known
 * format violations map one to one, while unlisted violations and any other throwable are reported
 * as INVALID_FORMAT.
 */
package com.raldano.client.mobile.datasource.services.ibanvalidation

import javax.inject.Inject

import org.iban4j.IbanFormatException
import org.iban4j.IbanFormatException.IbanFormatViolation
import org.iban4j.IbanUtil
import org.iban4j.InvalidCheckDigitException
import org.iban4j.UnsupportedCountryException

/**
 * IBAN validation service implementation backed by iban4j
 */
class IbanValidationServiceImpl @Inject constructor() : IbanValidationService {

    override fun validate(iban: String): IbanValidationService.ValidationResult {
        return try {
            // IbanUtil.validate signals failure only by throwing, so reaching the next line means
            // the IBAN passed.
            IbanUtil.validate(iban)
            IbanValidationService.ValidationResult.success()
        } catch (throwable: Throwable) {
            val validationError = when (throwable) {
                is IbanFormatException -> when (throwable.formatViolation) {
                    IbanFormatViolation.IBAN_NOT_EMPTY -> IbanValidationService.ValidationResult.ValidationError.IBAN_EMPTY
                    IbanFormatViolation.BBAN_LENGTH -> IbanValidationService.ValidationResult.ValidationError.BBAN_INVALID_LENGTH
                    // The names differ from iban4j's: the violation for a country code that is not
                    // two letters maps to TOO_MANY_LETTERS, and the upper-case violation maps to
                    // LOWER_CASE_LETTERS.
                    IbanFormatViolation.COUNTRY_CODE_TWO_LETTERS -> IbanValidationService.ValidationResult.ValidationError.COUNTRY_CODE_TOO_MANY_LETTERS
                    IbanFormatViolation.COUNTRY_CODE_UPPER_CASE_LETTERS -> IbanValidationService.ValidationResult.ValidationError.COUNTRY_CODE_LOWER_CASE_LETTERS
                    IbanFormatViolation.COUNTRY_CODE_EXISTS -> IbanValidationService.ValidationResult.ValidationError.COUNTRY_CODE_NOT_FOUND
                    IbanFormatViolation.COUNTRY_CODE_NOT_NULL -> IbanValidationService.ValidationResult.ValidationError.COUNTRY_CODE_NULL
                    else -> IbanValidationService.ValidationResult.ValidationError.INVALID_FORMAT
                }

                is InvalidCheckDigitException -> {
                    IbanValidationService.ValidationResult.ValidationError.INVALID_CHECK_DIGIT
                }

                is UnsupportedCountryException -> {
                    IbanValidationService.ValidationResult.ValidationError.UNSUPPORTED_COUNTRY
                }

                else -> {
                    // Because Throwable is caught, unexpected errors from the library are also
                    // reported as an invalid format instead of propagating.
                    IbanValidationService.ValidationResult.ValidationError.INVALID_FORMAT
                }
            }

            // Failures always carry a non-null error, while success() carries null.
            IbanValidationService.ValidationResult(false, validationError)
        }
    }
}
