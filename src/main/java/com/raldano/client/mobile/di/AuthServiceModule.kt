/*
 * Binds AuthService to a single AuthServiceImpl that is shared across the app.
 */
package com.raldano.client.mobile.di

import com.raldano.client.mobile.datasource.services.authservice.AuthService
import com.raldano.client.mobile.datasource.services.authservice.AuthServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AuthServiceModule {

    /**
     * Dagger keys on the return type, so every AuthService injection gets this same instance.
     */
    @Binds
    @Singleton
    abstract fun bindAuthService(authServiceImpl: AuthServiceImpl): AuthService
}
