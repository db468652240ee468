/*
 * Declares the conversion of a numeric price into display text.
 */
package com.raldano.client.mobile.datasource.services.price

interface FormatPriceService {

    fun formatPriceToString(price: Double): String

}
