/*
 * Builds the main Database from an application Context, a DatabaseEncryptionService and a
 * DatabaseClearService by delegating to DatabaseModule.provideMainDatabase. The FCM-token and
 * user-token DAO factories take their database from this binding. Each get resolves all three
 * inputs and then lets the module construct the database, whose result is checked for null.
 */
package com.raldano.client.mobile.di;

import android.content.Context;

import com.raldano.client.mobile.datasource.database.main.Database;
import com.raldano.client.mobile.datasource.services.databaseencryption.DatabaseEncryptionService;
import com.raldano.client.mobile.datasource.services.olddatabasesclearseervice.DatabaseClearService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvideMainDatabaseFactory implements Factory<Database> {
  public final DatabaseModule module;

  public final Provider<Context> contextProvider;

  /**
   * Usually satisfied by the encryption-service factory, which in turn needs the key-value
   * encryption service.
   */
  public final Provider<DatabaseEncryptionService> databaseEncryptionServiceProvider;

  public final Provider<DatabaseClearService> databaseClearServiceProvider;

  public DatabaseModule_ProvideMainDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider,
      Provider<DatabaseEncryptionService> databaseEncryptionServiceProvider,
      Provider<DatabaseClearService> databaseClearServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseEncryptionServiceProvider = databaseEncryptionServiceProvider;
    this.databaseClearServiceProvider = databaseClearServiceProvider;
  }

  @Override
  public Database get() {
    // Java evaluates arguments left to right, so the Context is resolved first, then the
    // encryption service, then the clear service; an exception in an earlier provider means the
    // later ones are never called.
    return provideMainDatabase(module, contextProvider.get(), databaseEncryptionServiceProvider.get(), databaseClearServiceProvider.get());
  }

  public static DatabaseModule_ProvideMainDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider,
      Provider<DatabaseEncryptionService> databaseEncryptionServiceProvider,
      Provider<DatabaseClearService> databaseClearServiceProvider) {
    return new DatabaseModule_ProvideMainDatabaseFactory(module, contextProvider, databaseEncryptionServiceProvider, databaseClearServiceProvider);
  }

  public static Database provideMainDatabase(DatabaseModule module, Context context,
      DatabaseEncryptionService databaseEncryptionService,
      DatabaseClearService databaseClearService) {
    // The module receives all three dependencies at once, and a null database from it becomes a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideMainDatabase(context, databaseEncryptionService, databaseClearService));
  }
}
