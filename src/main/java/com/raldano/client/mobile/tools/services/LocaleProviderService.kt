/*
 * Declares the Locale that matches the selected app language.
 */
package com.raldano.client.mobile.tools.services

import java.util.Locale

interface LocaleProviderService {
    val locale: Locale
}
