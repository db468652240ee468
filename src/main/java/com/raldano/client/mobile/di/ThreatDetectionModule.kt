/*
 * Binds ThreatsDetectionService to ThreatsDetectionServiceImpl in SingletonComponent with
 * @Singleton, so the whole application shares one instance, created on first request and kept for
 * the application's lifetime.
 */
package com.raldano.client.mobile.di

import com.raldano.client.mobile.datasource.services.threatdetectionservice.ThreatsDetectionService
import com.raldano.client.mobile.datasource.services.threatdetectionservice.ThreatsDetectionServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ThreatDetectionModule {

    @Binds
    @Singleton
    abstract fun bindsThreatDetectionService(
        threatDetectionServiceImpl: ThreatsDetectionServiceImpl
    ): ThreatsDetectionService
}
