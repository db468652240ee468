/*
 * Provides one shared EmagAuthenticator, created once through EmagAuthenticator.create with the
 * value enableEmag returns at that moment.
 */
package com.raldano.client.mobile.di

import com.raldano.client.mobile.tools.enableEmag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import ro.calmero.auth.EmagAuthenticator

@Module
@InstallIn(SingletonComponent::class)
class EmagAuthenticatorModule {
    @Singleton
    @Provides
    fun provideEmagAuthenticator() = EmagAuthenticator.create(enableEmag())
}
