/*
 * Provides one app-wide RootDetectionServiceImpl for every RootDetectionService request in the
 * Hilt graph.
 */
package com.raldano.client.mobile.di

import com.raldano.client.mobile.datasource.services.threatdetectionservice.rootdetectionservice.RootDetectionService
import com.raldano.client.mobile.datasource.services.threatdetectionservice.rootdetectionservice.RootDetectionServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RootDetectionServiceModule {

    /**
     * Callers depend only on the interface, so swapping the implementation means changing just
     * this parameter type.
     */
    @Singleton
    @Binds
    abstract fun bindRootDetectionService(
        implementation: RootDetectionServiceImpl
    ): RootDetectionService
}
