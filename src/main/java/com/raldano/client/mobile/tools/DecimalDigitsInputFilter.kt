package com.raldano.client.mobile.tools

import android.text.InputFilter
import android.text.Spanned
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern

/**
 * Filter used for limiting the amount of input decimal number of digits.
 *
 * @param digitsAfterDecimalPoint -  The amount of allowed digits to be typed after decimal point
 * @param locale - The device's current locale, for decimal point
 */
internal class DecimalDigitsInputFilter(digitsAfterDecimalPoint: Int, locale: Locale) : InputFilter {

    /**
     * The separator is escaped so it matches only itself, and every part is optional, so an empty
     * field passes. With 2 digits and '.', "12.34" matches, "12.345" does not.
     */
    private val pattern: Pattern = Pattern.compile(
        "[0-9]*+(\\${DecimalFormatSymbols(locale).decimalSeparator}[0-9]{0,$digitsAfterDecimalPoint})?"
    );

    /**
     * first, we put 'source' into 'dest' in place of the replaced range, so that it has all the digits
     * typed so far plus the new digit and we check the pattern for the resulting number
     *
     * If it doesn't match the pattern, we return an empty string, meaning the input is invalid.
     */
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val text = dest.toString()
        val matcher = pattern.matcher(text.substring(0, dstart) + source?.subSequence(start, end) + text.substring(dend))
        // Returning "" discards the typed text; returning null accepts it unchanged, per the
        // InputFilter contract.
        if (!matcher.matches()) return ""
        return null
    }
}
