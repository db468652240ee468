/*
 * Registers LanguageProviderServiceImpl as the app-wide LanguageProviderService, so every
 * injection point in any Hilt component shares one instance.
 */
package com.raldano.client.mobile.di

import com.raldano.client.mobile.tools.services.LanguageProviderService
import com.raldano.client.mobile.tools.services.LanguageProviderServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class LanguageProviderServiceModule {
    /**
     * Hilt creates the Impl on the first request and reuses it afterwards.
     */
    @Binds
    @Singleton
    abstract fun bindLanguageProviderModule(languageProviderServiceImpl: LanguageProviderServiceImpl): LanguageProviderService
}
