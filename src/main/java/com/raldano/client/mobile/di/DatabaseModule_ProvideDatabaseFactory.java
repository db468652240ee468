/*
 * Supplies the Database by calling DatabaseModule.provideDatabase with a Context, a
 * DatabaseEncryptionService and a DatabaseClearService, each taken from its own provider. The
 * metadata marks the binding as Singleton-scoped and the Context as the application-context
 * qualifier, yet get() itself caches nothing and calls the module every time. If the module
 * returns null, checkNotNullFromProvides throws instead of passing the null to injection sites.
 */
package com.raldano.client.mobile.di;

import android.content.Context;

import com.raldano.client.mobile.datasource.database.Database;
import com.raldano.client.mobile.datasource.services.databaseencryption.DatabaseEncryptionService;
import com.raldano.client.mobile.datasource.services.olddatabasesclearseervice.DatabaseClearService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<Database> {
  /**
   * The module is passed in, not created here. Its provideDatabase method does the actual
   * construction.
   */
  public final DatabaseModule module;

  public final Provider<Context> contextProvider;

  public final Provider<DatabaseEncryptionService> databaseEncryptionServiceProvider;

  public final Provider<DatabaseClearService> databaseClearServiceProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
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
    // All three providers are read before the module method runs, so if any provider fails, the
    // call stops before database construction begins.
    return provideDatabase(module, contextProvider.get(), databaseEncryptionServiceProvider.get(), databaseClearServiceProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider,
      Provider<DatabaseEncryptionService> databaseEncryptionServiceProvider,
      Provider<DatabaseClearService> databaseClearServiceProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider, databaseEncryptionServiceProvider, databaseClearServiceProvider);
  }

  public static Database provideDatabase(DatabaseModule instance, Context context,
      DatabaseEncryptionService databaseEncryptionService,
      DatabaseClearService databaseClearService) {
    // The static form lets callers that already hold the module and all three dependencies get a
    // checked Database without a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context, databaseEncryptionService, databaseClearService));
  }
}
