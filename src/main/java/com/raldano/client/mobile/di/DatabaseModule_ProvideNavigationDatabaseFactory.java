/*
 * Creates the DestructiveOnMigrationDatabase binding from the same three inputs the main-database
 * factory uses: application Context, encryption service and clear service.
 * DatabaseModule.provideNavigationDatabase does the construction, and the result is checked for
 * null. Every get resolves the inputs again and calls the module once more. Any sharing of a
 * single database instance depends on the Singleton metadata being honoured outside this class.
 */
package com.raldano.client.mobile.di;

import android.content.Context;

import com.raldano.client.mobile.datasource.database.destructive.DestructiveOnMigrationDatabase;
import com.raldano.client.mobile.datasource.services.databaseencryption.DatabaseEncryptionService;
import com.raldano.client.mobile.datasource.services.olddatabasesclearseervice.DatabaseClearService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Despite the navigation name, this provides DestructiveOnMigrationDatabase. That is the type
 * taken by the Cysafen, payment method, legal days off, postpone and rate-courier DAO factories.
 * The Context must carry the ApplicationContext qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvideNavigationDatabaseFactory implements Factory<DestructiveOnMigrationDatabase> {
  public final DatabaseModule module;

  /**
   * Resolved through the ApplicationContext qualifier declared on the class.
   */
  public final Provider<Context> contextProvider;

  /**
   * The same encryption-service binding the main database takes, so both databases depend on one
   * provider type for encryption.
   */
  public final Provider<DatabaseEncryptionService> databaseEncryptionServiceProvider;

  public final Provider<DatabaseClearService> databaseClearServiceProvider;

  public DatabaseModule_ProvideNavigationDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider,
      Provider<DatabaseEncryptionService> databaseEncryptionServiceProvider,
      Provider<DatabaseClearService> databaseClearServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseEncryptionServiceProvider = databaseEncryptionServiceProvider;
    this.databaseClearServiceProvider = databaseClearServiceProvider;
  }

  @Override
  public DestructiveOnMigrationDatabase get() {
    // Providers are resolved in argument order: Context, encryption service, clear service. The
    // module call only happens once all three have returned.
    return provideNavigationDatabase(module, contextProvider.get(), databaseEncryptionServiceProvider.get(), databaseClearServiceProvider.get());
  }

  /**
   * Static entry point the graph uses instead of the constructor; it stores the providers without
   * calling them, so nothing is resolved until get.
   */
  public static DatabaseModule_ProvideNavigationDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider,
      Provider<DatabaseEncryptionService> databaseEncryptionServiceProvider,
      Provider<DatabaseClearService> databaseClearServiceProvider) {
    return new DatabaseModule_ProvideNavigationDatabaseFactory(module, contextProvider, databaseEncryptionServiceProvider, databaseClearServiceProvider);
  }

  public static DestructiveOnMigrationDatabase provideNavigationDatabase(DatabaseModule module,
      Context context, DatabaseEncryptionService databaseEncryptionService,
      DatabaseClearService databaseClearService) {
    // checkNotNullFromProvides throws if the module returns null, so the five dependent DAO
    // factories never receive a null database.
    return Preconditions.checkNotNullFromProvides(module.provideNavigationDatabase(context, databaseEncryptionService, databaseClearService));
  }
}
