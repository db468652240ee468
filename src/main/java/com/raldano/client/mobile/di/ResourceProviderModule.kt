/*
 * Builds, once per app process, a map from each of two languages to a Resources object that
 * resolves strings and other resources in that language, whatever the device's current locale.
 */
package com.raldano.client.mobile.di

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.raldano.client.mobile.ui.settings.language.Language
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Locale
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ResourceProviderModule {

    private fun createLocalizedResources(context: Context, language: Language): Resources {
        // Copying keeps the application's own configuration unchanged.
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale.forLanguageTag(language.code))
        return context.createConfigurationContext(config).resources
    }

    @Provides
    @Singleton
    fun provideLocalizedResourcesMap(@ApplicationContext context: Context): Map<Language, Resources> {
        // Holds only PRIMARY and SECONDARY; configuration changes after the first injection, such
        // as font scale, are not reflected, since the copies are taken once.
        return mapOf(
            Language.PRIMARY to createLocalizedResources(context, Language.PRIMARY),
            Language.SECONDARY to createLocalizedResources(context, Language.SECONDARY)
        )
    }
}
