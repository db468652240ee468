/*
 * Hands out a RateCourierFormDao by giving the DestructiveOnMigrationDatabase to
 * DatabaseModule.provideRateCourierFormDao. create stores the module and the database provider.
 * get resolves the database, delegates to the module and rejects a null result.
 */
package com.raldano.client.mobile.di;

import com.raldano.client.mobile.datasource.database.destructive.DestructiveOnMigrationDatabase;
import com.raldano.client.mobile.datasource.database.destructive.dao.RateCourierFormDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideRateCourierFormDaoFactory implements Factory<RateCourierFormDao> {
  public final DatabaseModule module;

  /**
   * Satisfied by the navigation-database factory, whose return type is
   * DestructiveOnMigrationDatabase.
   */
  public final Provider<DestructiveOnMigrationDatabase> databaseProvider;

  public DatabaseModule_ProvideRateCourierFormDaoFactory(DatabaseModule module,
      Provider<DestructiveOnMigrationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RateCourierFormDao get() {
    // The database is pulled on each call; this factory keeps no reference to a previous DAO.
    return provideRateCourierFormDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideRateCourierFormDaoFactory create(DatabaseModule module,
      Provider<DestructiveOnMigrationDatabase> databaseProvider) {
    return new DatabaseModule_ProvideRateCourierFormDaoFactory(module, databaseProvider);
  }

  public static RateCourierFormDao provideRateCourierFormDao(DatabaseModule module,
      DestructiveOnMigrationDatabase database) {
    // A null DAO from the module is reported as a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideRateCourierFormDao(database));
  }
}
