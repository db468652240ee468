/*
 * Builds the DatabaseEncryptionService for the graph by passing a KeyValueEncryptionService into
 * DatabaseModule.provideEncryptionService. Its output feeds the encryption-service provider of
 * both database factories below. Creating either database therefore first resolves this service
 * and, through it, the key-value encryption service.
 */
package com.raldano.client.mobile.di;

import com.raldano.client.mobile.datasource.services.databaseencryption.DatabaseEncryptionService;
import com.raldano.client.mobile.datasource.services.keyvalueencryption.KeyValueEncryptionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is metadata only. Each get on this class calls the module again, so any
 * sharing of one service has to come from the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideEncryptionServiceFactory implements Factory<DatabaseEncryptionService> {
  public final DatabaseModule module;

  public final Provider<KeyValueEncryptionService> keyValueEncryptionServiceProvider;

  public DatabaseModule_ProvideEncryptionServiceFactory(DatabaseModule module,
      Provider<KeyValueEncryptionService> keyValueEncryptionServiceProvider) {
    this.module = module;
    this.keyValueEncryptionServiceProvider = keyValueEncryptionServiceProvider;
  }

  @Override
  public DatabaseEncryptionService get() {
    // The key-value service is resolved on each call and passed straight in; a failure in that
    // provider stops this one before the module is reached.
    return provideEncryptionService(module, keyValueEncryptionServiceProvider.get());
  }

  public static DatabaseModule_ProvideEncryptionServiceFactory create(DatabaseModule module,
      Provider<KeyValueEncryptionService> keyValueEncryptionServiceProvider) {
    return new DatabaseModule_ProvideEncryptionServiceFactory(module, keyValueEncryptionServiceProvider);
  }

  public static DatabaseEncryptionService provideEncryptionService(DatabaseModule module,
      KeyValueEncryptionService keyValueEncryptionService) {
    // A null from the module becomes a NullPointerException here rather than a null service
    // reaching the database factories.
    return Preconditions.checkNotNullFromProvides(module.provideEncryptionService(keyValueEncryptionService));
  }
}
