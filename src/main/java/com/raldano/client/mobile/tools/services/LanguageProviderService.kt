/*
 * Declares the selected app language as a Language and as a code.
 */
package com.raldano.client.mobile.tools.services

import com.raldano.client.mobile.ui.settings.language.Language

interface LanguageProviderService {
    val language: Language
    val languageCode: String
}
