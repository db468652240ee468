/*
 * Formats a price inside Compose using services read from composition locals. If a price formatter
 * is provided, its output is returned directly. Otherwise a string resource combines the number,
 * formatted for the resolved locale, with the literal "Lei" as the currency argument.
 */
package com.raldano.client.mobile.tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.c2c.common.LocalFormatPriceService
import com.raldano.client.mobile.ui.c2c.common.LocalLocaleProviderService
import java.util.Locale

@Composable
fun formatPrice(price: Double): String {
    val priceFormatter = LocalFormatPriceService.current
    val localeProvider = LocalLocaleProviderService.current
    // Without a locale provider, the JVM default locale is used. The locale only affects the
    // fallback path.
    val locale = localeProvider?.locale ?: Locale.getDefault()
    return priceFormatter?.formatPriceToString(price) ?: stringResource(
        R.string.price_with_currency_format,
        getDecimalFormatter(locale).format(price),
        "Lei"
    )
}
