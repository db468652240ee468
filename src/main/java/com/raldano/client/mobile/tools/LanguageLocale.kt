/*
 * Holds Locale objects for the primary and secondary languages, built from lowercase language
 * tags.
 */
package com.raldano.client.mobile.tools

import java.util.Locale

object LanguageLocale {
    val LOCALE_PRIMARY: Locale = Locale("ro")
    val LOCALE_SECONDARY: Locale = Locale("en")
}
