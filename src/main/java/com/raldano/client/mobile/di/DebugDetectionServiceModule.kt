/*
 * Binds DebugDetectionService to DebugDetectionServiceImpl as an app-wide singleton, so every
 * injection point shares one detector; Hilt builds the implementation through its own injectable
 * constructor.
 */
package com.raldano.client.mobile.di

import com.raldano.client.mobile.datasource.services.threatdetectionservice.debugdetectionservice.DebugDetectionService
import com.raldano.client.mobile.datasource.services.threatdetectionservice.debugdetectionservice.DebugDetectionServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class DebugDetectionServiceModule {
    @Singleton
    @Binds
    abstract fun bindsDebugDetectionService(
        debugDetectionServiceImpl: DebugDetectionServiceImpl
    ): DebugDetectionService
}
