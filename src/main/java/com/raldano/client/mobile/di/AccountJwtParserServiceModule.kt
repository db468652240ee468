/*
 * Binds AccountJwtParserService to one AccountJwtParserServiceImpl that is shared by every
 * injection point in the app-wide singleton component.
 */
package com.raldano.client.mobile.di

import com.raldano.client.mobile.datasource.services.accountjwtparser.AccountJwtParserService
import com.raldano.client.mobile.datasource.services.accountjwtparser.AccountJwtParserServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AccountJwtParserServiceModule {

    /**
     * Dagger builds the Impl through its own injectable constructor, so this method needs no body.
     */
    @Binds
    @Singleton
    abstract fun bindAccountJwtParserService(
        accountJwtParserServiceImpl: AccountJwtParserServiceImpl
    ): AccountJwtParserService
}
