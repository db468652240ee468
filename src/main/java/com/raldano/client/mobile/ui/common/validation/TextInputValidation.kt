/*
 * Defines a closed set of rules for text fields. Rules without parameters are singleton data
 * objects, while rules that need limits, a length or a country code are classes holding those
 * values. Because the hierarchy is sealed, a when over it can be exhaustive without an else
 * branch.
 */
package com.raldano.client.mobile.ui.common.validation

sealed class TextInputValidation {

    data object CharacterDigitsTextValidation : TextInputValidation()

    data object CNPValidation : TextInputValidation()

    data object DigitsOnlyValidation : TextInputValidation()

    data object CharacterTextValidation : TextInputValidation()

    data object FreeTextValidation : TextInputValidation()

    data object CompanyNameFreeTextValidation : TextInputValidation()

    /**
     * Unlike the data objects, the rules with parameters are plain classes, so two instances
     * holding equal values are not equal. Here countryCode may be null.
     */
    class PhoneNumberValidation(
        val countryCode: String?
    ) : TextInputValidation()

    class TextMaxLengthValidation(
        val max: Int
    ) : TextInputValidation()

    class TextLengthValidation(
        val min: Int,
        val max: Int
    ) : TextInputValidation()

    class FixedDigitsValidation(
        val fixedLength: Int
    ) : TextInputValidation()

    data object IBANValidation : TextInputValidation()

    data object EmailFormatValidation : TextInputValidation()

    data object AWBTextValidation : TextInputValidation()

    class AmountValidation(
        val minValue: Int,
        val maxValue: Int
    ) : TextInputValidation()

    class AmountValidationMaxValue(
        val numericValue: Int
    ) : TextInputValidation()

    class AddressNumberLengthValidation(
        val min: Int,
        val max: Int
    ) : TextInputValidation()
}
