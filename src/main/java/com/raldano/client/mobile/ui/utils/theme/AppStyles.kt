/*
 * Wraps screen content in the app's theme and provides optional services to it, and defines the
 * shared font family. SamedayAppTheme collects the user's theme choice from the view model. For
 * System it follows the device dark mode setting; for any other choice it uses the model's
 * currentTheme. The theme and the three services are provided through composition locals, and a
 * full-size Box then draws an optional background and the chosen system-bar padding around the
 * content. fontFamily maps each font weight to a bundled font resource.
 */
package com.raldano.client.mobile.ui.utils.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import com.raldano.client.mobile.AppResources
import com.raldano.client.mobile.datasource.services.price.FormatPriceService
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.ui.AppThemeViewModel
import com.raldano.client.mobile.ui.c2c.common.LocalCountryService
import com.raldano.client.mobile.ui.c2c.common.LocalFormatPriceService
import com.raldano.client.mobile.ui.c2c.common.LocalLocaleProviderService
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService

/**
 * Wraps content in the app theme and optional services. The color default (Unspecified) stands
 * for grey20 of the theme chosen here. A null color means no background is drawn, and
 * null services are provided as null.
 */
@Composable
@JvmName("SamedayAppTheme")
fun SamedayAppTheme(
    model: AppThemeViewModel = hiltViewModel(),
    localeProviderService: LocaleProviderService? = null,
    formatPriceService: FormatPriceService? = null,
    countryService: CountryService? = null,
    color: Color? = Color.Unspecified,
    paddings: PaddingType = PaddingType.SystemBarsPaddings,
    isBackAppOnScrollToTopEnabled: Boolean = true,
    content: @Composable () -> Unit
) {

    // Only consulted when the user choice is System.
    val isSystemInDarkTheme = isSystemInDarkTheme()

    // Collecting as state makes each new choice recompose this function and select the theme
    // again.
    val userChoiceForTheme: UserChoiceForTheme by model.userChoiceForTheme.collectAsState()

    // The theme is provided before the Box so that its background can read LocalTheme.current. The
    // Unspecified default resolves to grey20 through takeOrElse, a concrete color is used as
    // given, and null adds no background.
    CompositionLocalProvider(
        LocalTheme provides when (userChoiceForTheme) {
            UserChoiceForTheme.System -> when (isSystemInDarkTheme) {
                true -> AppTheme.Dark
                else -> AppTheme.Light
            }

            else -> model.currentTheme.collectAsState().value
        },
        LocalLocaleProviderService provides localeProviderService,
        LocalCountryService provides countryService,
        LocalFormatPriceService provides formatPriceService,
    ) {
        // Applies the background color and the chosen paddings around the content
        Box(
            modifier = Modifier
                .fillMaxSize()
                .then(color?.let { Modifier.background(it.takeOrElse { LocalTheme.current.colors.grey20 }) } ?: Modifier)
                .then(
                    when (paddings) {
                        // Pads only the navigation bars, leaving the top edge to the content.
                        PaddingType.EdgeToEdgePaddings -> Modifier.navigationBarsPadding()
                        PaddingType.SystemBarsPaddings -> Modifier.systemBarsPadding()
                        // The empty Modifier adds no padding.
                        PaddingType.NoPaddings -> Modifier
                    }
                )
        ) {
            // The content runs inside the providers, so it can read the theme and any provided
            // services.
            content()
        }
    }
}

/**
 * Medium reuses the semi-bold file, and Bold reuses the black file, so each of those weights looks
 * the same as the weight that shares its file.
 */
val fontFamily = FontFamily(
    Font(AppResources.font.inter_regular, weight = FontWeight.Normal),
    Font(AppResources.font.inter_semi_bold, weight = FontWeight.SemiBold),
    Font(AppResources.font.inter_semi_bold, weight = FontWeight.Medium),
    Font(AppResources.font.inter_black, weight = FontWeight.Bold),
    Font(AppResources.font.inter_black, weight = FontWeight.Black),
    Font(AppResources.font.inter_extra_bold, weight = FontWeight.ExtraBold)
)
