/*
 * Supplies one shared NavShortcutServiceImpl wherever NavShortcutService is injected, from the
 * application-level component.
 */
package com.raldano.client.mobile.di

import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class NavShortcutServiceModule {

    @Singleton
    @Binds
    abstract fun bindNavShortcutService(
        navShortcutService: NavShortcutServiceImpl
    ): NavShortcutService
}
