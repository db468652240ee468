/*
 * Resolves string resources against the Resources of the currently selected language. The language
 * is looked up on each call, so a change of language takes effect without rebuilding the service.
 */
package com.raldano.client.mobile.tools.services

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes
import com.raldano.client.mobile.ui.settings.language.Language
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class LocalizedResourceServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val resourcesByLanguage: Map<Language, @JvmSuppressWildcards Resources>,
    private val languageProviderService: LanguageProviderService
) : LocalizedResourceService {

    override fun getString(@StringRes stringResId: Int): String {
        val selectedLanguage = languageProviderService.language

        return resourcesByLanguage.getOrDefault(selectedLanguage, context.resources)
            .getString(stringResId)
    }

    override fun getString(@StringRes stringResId: Int, vararg arguments: Any): String {
        val selectedLanguage = languageProviderService.language

        // The spread operator passes each argument into its own format placeholder.
        return resourcesByLanguage.getOrDefault(selectedLanguage, context.resources)
            .getString(stringResId, *arguments)
    }
}
