/*
 * Provides the LastUsedPaymentMethodDao by asking DatabaseModule to take it from the
 * DestructiveOnMigrationDatabase. The graph calls create once with the module and the database
 * provider. Every get then resolves the database, delegates to the module and checks the returned
 * DAO for null.
 */
package com.raldano.client.mobile.di;

import com.raldano.client.mobile.datasource.database.destructive.DestructiveOnMigrationDatabase;
import com.raldano.client.mobile.datasource.database.destructive.dao.LastUsedPaymentMethodDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideLastUsedPaymentMethodDaoFactory implements Factory<LastUsedPaymentMethodDao> {
  public final DatabaseModule module;

  /**
   * Points at the DestructiveOnMigrationDatabase supplied by the navigation-database factory, not
   * at the main Database.
   */
  public final Provider<DestructiveOnMigrationDatabase> databaseProvider;

  public DatabaseModule_ProvideLastUsedPaymentMethodDaoFactory(DatabaseModule module,
      Provider<DestructiveOnMigrationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LastUsedPaymentMethodDao get() {
    // The database provider is queried on every call, so this factory adds no caching of its own
    // on top of the Singleton metadata above.
    return provideLastUsedPaymentMethodDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideLastUsedPaymentMethodDaoFactory create(DatabaseModule module,
      Provider<DestructiveOnMigrationDatabase> databaseProvider) {
    return new DatabaseModule_ProvideLastUsedPaymentMethodDaoFactory(module, databaseProvider);
  }

  public static LastUsedPaymentMethodDao provideLastUsedPaymentMethodDao(DatabaseModule module,
      DestructiveOnMigrationDatabase database) {
    // checkNotNullFromProvides throws when the module yields null, so a missing DAO surfaces at
    // injection time.
    return Preconditions.checkNotNullFromProvides(module.provideLastUsedPaymentMethodDao(database));
  }
}
