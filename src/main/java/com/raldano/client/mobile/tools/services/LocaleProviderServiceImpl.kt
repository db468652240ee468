/*
 * Builds a Locale from the language code stored in shared preferences, reading it fresh on each
 * access.
 */
package com.raldano.client.mobile.tools.services

import android.content.Context
import com.raldano.client.mobile.datasource.services.SharedPreferencesServiceImpl
import com.raldano.client.mobile.ui.settings.language.Language
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

class LocaleProviderServiceImpl @Inject constructor(@ApplicationContext context: Context) :
    LocaleProviderService {

    /**
     * Created on the first locale access rather than at injection, then reused.
     */
    private val sharedPreferencesLazy = lazy {
        SharedPreferencesServiceImpl(context)
    }

    override val locale: Locale
        get() = Locale(
            sharedPreferencesLazy.value.getString(
                key = "LANGUAGE_KEY",
                defaultValue = Language.default().code
            )
        )
}
