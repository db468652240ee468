/*
 * Hilt binding that supplies one shared AppUpdateServiceImpl wherever AppUpdateService is injected
 * across the app.
 */
package com.raldano.client.mobile.di

import com.raldano.client.mobile.datasource.services.appupdateservice.AppUpdateService
import com.raldano.client.mobile.datasource.services.appupdateservice.AppUpdateServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AppUpdateServiceModule {

    /**
     * Singleton scope keeps a single instance for the whole lifetime of the application component.
     */
    @Binds
    @Singleton
    abstract fun bindAppUpdateService(appUpdateServiceImpl: AppUpdateServiceImpl): AppUpdateService
}
