/*
 * Checks text against TextInputValidation rules and turns each failure into a localized message
 * from the string resources. validateTextInput walks the rule list and stops at the first failing
 * rule, so callers order their lists to choose which message wins. Character rules are regular
 * expressions in the companion, CNP and CUI use weighted check-digit sums, and IBANs go to the
 * injected IBAN service. The companion checks are public and need no instance.
 */
package com.raldano.client.mobile.ui.common.validation

import com.google.android.material.textfield.TextInputLayout
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.services.ibanvalidation.IbanValidationService
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.tools.services.LocalizedResourceService
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService
import javax.inject.Inject

class TextInputValidationServiceImpl @Inject constructor(
    private val localizedResourceService: LocalizedResourceService,
    private val ibanValidationService: IbanValidationService,
    private val countryService: CountryService,
    private val localeProviderService: LocaleProviderService,
) : TextInputValidationService {

    /**
     * Rules run in list order and the first message found is returned. So with a length rule
     * listed before a character rule, a text that is too short and has bad characters reports its
     * length. An empty list always gives null.
     */
    override fun validateTextInput(text: String, validations: List<TextInputValidation>): String? {
        for (validation in validations) {
            val error = check(text, validation)
            if (error != null) return error
        }
        return null
    }

    /**
     * With no arguments the plain lookup is used; otherwise the arguments fill the resource's
     * placeholders, such as min and max in the length message.
     */
    private fun msg(id: Int, vararg args: Any): String =
        if (args.isEmpty()) localizedResourceService.getString(id) else localizedResourceService.getString(id, *args)

    private fun check(text: String, v: TextInputValidation): String? = when (v) {
        TextInputValidation.CharacterTextValidation ->
            if (LETTERS.matches(text)) null else msg(R.string.p6_validation_letters_only)
        TextInputValidation.CharacterDigitsTextValidation ->
            if (LETTERS_DIGITS.matches(text)) null else msg(R.string.p6_validation_letters_digits_only)
        TextInputValidation.DigitsOnlyValidation ->
            if (DIGITS.matches(text)) null else msg(R.string.p6_validation_digits_only)
        TextInputValidation.FreeTextValidation ->
            if (FREE_TEXT.matches(text)) null else msg(R.string.p6_validation_invalid_characters)
        TextInputValidation.CompanyNameFreeTextValidation ->
            if (COMPANY_TEXT.matches(text)) null else msg(R.string.p6_validation_invalid_characters)
        TextInputValidation.CNPValidation -> if (isValidCnp(text)) null else msg(R.string.p6_validation_invalid_cnp)
        // Spaces are stripped first, so an IBAN typed in groups of four is checked as one string.
        TextInputValidation.IBANValidation ->
            if (ibanValidationService.validate(text.replace(" ", "")).isValid) null else msg(R.string.p6_validation_invalid_iban)
        TextInputValidation.EmailFormatValidation -> if (EMAIL.matches(text)) null else msg(R.string.p6_validation_invalid_email)
        TextInputValidation.AWBTextValidation -> if (AWB.matches(text)) null else msg(R.string.p6_validation_invalid_awb)
        is TextInputValidation.PhoneNumberValidation -> {
            // The number is read without its dial code: the selected country's code, when given, is removed first.
            val digits = text.replace(" ", "").removePrefix(v.countryCode.orEmpty())
            // Example: '+40 712 345 678' with country code '+40' becomes '712345678', nine digits,
            // which passes. A null code removes nothing, and a leading plus is allowed by the
            // pattern.
            if (PHONE.matches(digits)) null else msg(R.string.invalid_phone_number_format)
        }
        is TextInputValidation.TextMaxLengthValidation ->
            if (text.length <= v.max) null else msg(R.string.p6_validation_max_length, v.max)
        is TextInputValidation.TextLengthValidation ->
            if (text.trim().length in v.min..v.max) null else msg(R.string.p6_validation_length, v.min, v.max)
        is TextInputValidation.AddressNumberLengthValidation ->
            if (text.trim().length in v.min..v.max) null else msg(R.string.p6_validation_length, v.min, v.max)
        is TextInputValidation.FixedDigitsValidation ->
            if (DIGITS.matches(text) && text.length == v.fixedLength) null else msg(R.string.p6_validation_fixed_digits, v.fixedLength)
        is TextInputValidation.AmountValidation -> {
            // A comma decimal does not parse and fails, which is why callers replace it with a
            // point. Both bounds are inclusive.
            val value = text.toDoubleOrNull()
            if (value != null && value >= v.minValue && value <= v.maxValue) null
            else msg(R.string.p6_validation_amount_range, v.minValue, v.maxValue)
        }
        is TextInputValidation.AmountValidationMaxValue -> {
            val value = text.toDoubleOrNull()
            // Only the upper limit is checked: with the default limit, '5000' passes and '5000.01'
            // fails.
            if (value != null && value <= v.numericValue) null else msg(R.string.p6_validation_amount_max, v.numericValue)
        }
    }

    override fun validateBusinessId(text: String): String? {
        // Example: ' ro19 ' is trimmed and uppercased to 'RO19', loses the prefix and is checked
        // as '19'. The second trim drops a space left between RO and the digits.
        val cui = text.trim().uppercase().removePrefix("RO").trim()
        return if (isValidCui(cui)) null else msg(R.string.p6_validation_invalid_business_id)
    }

    override fun updateLayoutErrorTextColorInFocusedState(isErrorEnabled: Boolean, errorMessage: String?, layout: TextInputLayout) {
        // The error is shown only when the caller enables it and a message exists. The text is set
        // either way, so a null message clears it.
        layout.isErrorEnabled = isErrorEnabled && errorMessage != null
        layout.error = errorMessage
    }

    companion object {
        /**
         * Every character pattern ends in *, so empty text matches; emptiness is caught by the
         * length rule that a caller pairs with it.
         */
        private val LETTERS = Regex("^[\\p{L} .'-]*$")
        private val LETTERS_DIGITS = Regex("^[\\p{L}\\p{N} ]*$")
        private val DIGITS = Regex("^\\d*$")
        private val FREE_TEXT = Regex("^[\\p{L}\\p{N} .,'/\\-]*$")
        private val COMPANY_TEXT = Regex("^[\\p{L}\\p{N} .,'&()/\\-]*$")
        /**
         * Only ASCII letters and digits are allowed around the @, and the domain must end in a dot
         * and at least two letters.
         */
        private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
        private val AWB = Regex("^[A-Za-z0-9]{6,20}$")
        private val PHONE = Regex("^\\+?\\d{6,15}$")

        /** Personal numeric code: 13 digits, the last one a check digit over the first 12. */
        fun isValidCnp(cnp: String): Boolean {
            if (cnp.length != 13 || !cnp.all { it.isDigit() }) return false
            val weights = "279146358279"
            val sum = (0 until 12).sumOf { (cnp[it] - '0') * (weights[it] - '0') }
            // Each of the first 12 digits is multiplied by the digit at the same place in the
            // weights string. The check digit is the sum modulo 11, with a remainder of 10 counted
            // as 1. For example, a sum of 208 gives 208 % 11 = 10, so the last digit must be 1.
            val control = (sum % 11).let { if (it == 10) 1 else it }
            return control == cnp[12] - '0'
        }

        /** Company id: 2 to 10 digits, the last one a check digit over the others. */
        fun isValidCui(cui: String): Boolean {
            if (cui.length !in 2..10 || !cui.all { it.isDigit() }) return false
            // The body is left-padded with zeros to nine digits so that it lines up with the nine
            // weights; '19' gives the body '000000001'.
            val body = cui.dropLast(1).padStart(9, '0')
            val weights = "753217532"
            val sum = (0 until 9).sumOf { (body[it] - '0') * (weights[it] - '0') }
            // For '19' the sum is 1 * 2 = 2, then 2 * 10 % 11 = 9, so the check digit must be 9
            // and '19' passes. A result of 10 counts as 0.
            val control = (sum * 10 % 11).let { if (it == 10) 0 else it }
            return control == cui.last() - '0'
        }
    }
}
