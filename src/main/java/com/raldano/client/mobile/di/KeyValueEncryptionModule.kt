/*
 * Binds KeyValueEncryptionService to KeyValueEncryptionServiceImpl as a singleton; DatabaseModule
 * wraps this one instance in DatabaseEncryptionService to get the database passphrase.
 */
package com.raldano.client.mobile.di

import com.raldano.client.mobile.datasource.services.keyvalueencryption.KeyValueEncryptionService
import com.raldano.client.mobile.datasource.services.keyvalueencryption.KeyValueEncryptionServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class KeyValueEncryptionModule {
    @Binds
    @Singleton
    abstract fun bindKeyValueEncryptionService(
        keyValueEncryptionServiceImpl: KeyValueEncryptionServiceImpl
    ): KeyValueEncryptionService
}
