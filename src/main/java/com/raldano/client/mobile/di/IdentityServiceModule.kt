/*
 * Exposes the Application as IdentityServiceProvider by casting it, so the app's Application class
 * must implement that interface or the first injection throws ClassCastException; the result is
 * shared as a singleton.
 */
package com.raldano.client.mobile.di

import android.app.Application
import com.raldano.client.mobile.datasource.services.IdentityServiceProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class IdentityServiceModule {
    @Singleton
    @Provides
    fun provideIdentityService(application: Application): IdentityServiceProvider =
        application as IdentityServiceProvider
}
