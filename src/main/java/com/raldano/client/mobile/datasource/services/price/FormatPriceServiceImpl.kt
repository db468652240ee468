/*
 * Formats prices for display by running the amount through a locale-aware decimal formatter and
 * inserting it, with a fixed currency label, into a string resource template.
 */
package com.raldano.client.mobile.datasource.services.price

import android.content.Context
import com.raldano.client.mobile.AppResources
import com.raldano.client.mobile.tools.getDecimalFormatter
import com.raldano.client.mobile.tools.services.LocaleProviderService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FormatPriceServiceImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val localeProviderService: LocaleProviderService
) :
    FormatPriceService {

    override fun formatPriceToString(price: Double): String {
        // The locale is read from the provider on every call rather than stored here. The resource
        // template decides where the amount and the currency appear.
        return context.getString(
            AppResources.string.price_with_currency_format,
            getDecimalFormatter(localeProviderService.locale).format(price),
            "Lei"
        )
    }

}
