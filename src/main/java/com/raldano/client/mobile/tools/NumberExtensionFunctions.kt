/*
 * Top-level extension helpers that share no state. They convert dp to pixels, parse
 * locale-dependent decimal text, format amounts truncated to two decimals and check partially
 * typed decimal input.
 */
package com.raldano.client.mobile.tools

import android.content.Context
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * Multiplies by the display density and truncates toward zero, so 10 dp at density 2.75 gives 27
 * px.
 */
fun Int.dpToPx(context: Context) = (this * context.resources.displayMetrics.density).toInt()

fun String.formatToDoubleWithDecimals(locale: Locale): Double? {
    if (this.isBlank()) return null

    return try {
        val decimalFormat = NumberFormat.getInstance(locale)
        val decimalSeparator = DecimalFormatSymbols(locale).decimalSeparator
        // If the locale's separator is absent, both '.' and ',' are turned into it. Under a comma
        // locale, "1.5" becomes "1,5" and parses as 1.5. Text that already contains the separator
        // is left unchanged.
        val cleaned = if (decimalSeparator in this) this
        else this.replace('.', decimalSeparator).replace(',', decimalSeparator)
        // parse reads from the start and ignores trailing text, so "12abc" gives 12.0. Text with
        // no leading number throws, and the catch returns null.
        decimalFormat.parse(cleaned)?.toDouble()

    } catch (e: Exception) {
        null
    }
}

/**
 * Cuts the value to two decimals instead of rounding: 2.999 becomes "2.99" in English and "2,99"
 * in Romanian. Negative values are cut toward zero.
 */
fun Double.truncateToTwoDecimalsAsString(locale: Locale): String {
    val symbols = DecimalFormatSymbols(locale)
    val decimalFormat = java.text.DecimalFormat(DecimalFormat.DEFAULT_DECIMALS_FORMAT).apply {
        decimalFormatSymbols = symbols
        roundingMode = RoundingMode.DOWN
    }

    // valueOf goes through the double's shortest decimal string, so 0.29 stays 0.29. Building from
    // the exact binary value would give 0.28999… and truncate to 0.28.
    val truncated = BigDecimal.valueOf(this).setScale(2, RoundingMode.DOWN)
    return decimalFormat.format(truncated)
}

/**
 * Accepts optional digits, then at most one character from separators, then up to numberOfDecimals
 * digits. With the default of 2, "12,34" and ",5" pass and "12,345" fails. When numberOfDecimals
 * is 0 or less, only digits pass. JvmOverloads adds a Java overload without numberOfDecimals.
 */
@JvmOverloads
fun String.isValidDecimalInput(
    separators: List<Char>,
    numberOfDecimals: Int = DecimalFormat.DEFAULT_DECIMALS_COUNT
): Boolean {
    // Separators are escaped so they are matched literally inside the character class
    val regex = if (numberOfDecimals > 0)
        Regex("^[0123456789]*([${separators.joinToString(separator = "") { Regex.escape(it.toString()) }}])?[0123456789]{0,$numberOfDecimals}$")
    else
        Regex("^[0123456789]*")

    return this.matches(regex)
}
