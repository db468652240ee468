/*
 * Hilt binding that routes every HostVerificationService injection to one
 * HostVerificationServiceImpl shared across the application.
 */
package com.raldano.client.mobile.di

import com.raldano.client.mobile.datasource.services.hostverificationservice.HostVerificationService
import com.raldano.client.mobile.datasource.services.hostverificationservice.HostVerificationServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class HostVerificationServiceModule {

    /**
     * Singleton scope means the list of allowed hosts is built only once per application process.
     */
    @Binds
    @Singleton
    abstract fun bindHostVerificationService(implementation: HostVerificationServiceImpl): HostVerificationService
}
