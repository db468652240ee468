/*
 * Binds RefreshTokenService to RefreshTokenServiceImpl in the singleton component, so all callers,
 * including repositories in ViewModel scope, share one instance.
 */
package com.raldano.client.mobile.di

import com.raldano.client.mobile.datasource.services.refresh.RefreshTokenService
import com.raldano.client.mobile.datasource.services.refresh.RefreshTokenServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RefreshServiceModule {

    @Singleton
    @Binds
    abstract fun bindRefreshServiceModule(refreshServiceImpl: RefreshTokenServiceImpl): RefreshTokenService
}
