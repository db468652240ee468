/*
 * Makes LocaleProviderService injectable anywhere in the app, resolved to a single
 * LocaleProviderServiceImpl kept for the application's lifetime.
 */
package com.raldano.client.mobile.di

import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.tools.services.LocaleProviderServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class LocaleProviderModule {
    /**
     * Dagger builds the Impl through that class's own injectable constructor.
     */
    @Binds
    @Singleton
    abstract fun bindLocaleServiceProvider(localeProviderServiceImpl: LocaleProviderServiceImpl): LocaleProviderService
}
