/*
 * Hilt binding that supplies ExpiryTimerServiceImpl for ExpiryTimerService app-wide; because it is
 * unscoped, each injection gets its own instance.
 */
package com.raldano.client.mobile.di

import com.raldano.client.mobile.tools.services.ExpiryTimerService
import com.raldano.client.mobile.tools.services.ExpiryTimerServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class ExpiryTimerServiceModule {

    @Binds
    abstract fun bindExpiryTimerServiceModule(
        expiryTimerServiceImpl: ExpiryTimerServiceImpl
    ): ExpiryTimerService

}
