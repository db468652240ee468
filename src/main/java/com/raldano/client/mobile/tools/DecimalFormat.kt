/*
 * Holds the decimal format patterns and the default number of fraction digits.
 */
package com.raldano.client.mobile.tools

object DecimalFormat {
    const val DECIMALS_FORMAT_WITH_SEPARATOR = "#,##0.00"
    const val DEFAULT_DECIMALS_COUNT = 2
    const val DEFAULT_DECIMALS_FORMAT = "#.00"
}
