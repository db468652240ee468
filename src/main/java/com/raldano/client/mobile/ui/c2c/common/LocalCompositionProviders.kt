/*
 * Declares composition locals for a country service, a theme, a locale provider and a price
 * formatter. Reading any of them with no provider above it in the tree runs its default factory,
 * which throws. The three service locals are nullable, so a provider may pass null on purpose,
 * while the theme local must always be given a value.
 */
package com.raldano.client.mobile.ui.c2c.common

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import com.raldano.client.mobile.datasource.services.price.FormatPriceService
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService
import com.raldano.client.mobile.ui.utils.theme.AppTheme

val LocalCountryService = compositionLocalOf<CountryService?> { error("No service could be resolved. Provide your service") }

val LocalTheme = compositionLocalOf<AppTheme> { error("No theme could be resolved. Provide your AppTheme") }

val LocalLocaleProviderService = compositionLocalOf<LocaleProviderService?> { error("No service could be resolved. Provide your service") }

val LocalFormatPriceService = compositionLocalOf<FormatPriceService?> { error("No service could be resolved. Provide your service") }
