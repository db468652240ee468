/*
 * Reads the stored language code from shared preferences on every access. When nothing is saved,
 * it falls back to the default Language's code.
 */
package com.raldano.client.mobile.tools.services

import com.raldano.client.mobile.datasource.services.SharedPreferencesService
import com.raldano.client.mobile.tools.languageCodeToCulture
import com.raldano.client.mobile.ui.settings.language.Language
import javax.inject.Inject

class LanguageProviderServiceImpl @Inject constructor(
    private val sharedPreferences: SharedPreferencesService
) : LanguageProviderService {
    override val language: Language
        get() =
            Language.fromCode(
                sharedPreferences.getString(
                    key = "LANGUAGE_KEY",
                    defaultValue = Language.default().code
                )
            )

    /**
     * Uses the same stored code as language, but maps it through languageCodeToCulture instead of
     * Language.fromCode.
     */
    override val languageCode: String
        get() =
            sharedPreferences.getString(
                key = "LANGUAGE_KEY",
                defaultValue = Language.default().code
            ).languageCodeToCulture()
}
