/*
 * Supplies a LegaDaysOffDao by passing the DestructiveOnMigrationDatabase to
 * DatabaseModule.provideLegalDaysOffDao. The database comes from an injected provider, and the
 * result is checked for null before it leaves get.
 */
package com.raldano.client.mobile.di;

import com.raldano.client.mobile.datasource.database.destructive.DestructiveOnMigrationDatabase;
import com.raldano.client.mobile.datasource.database.destructive.dao.LegaDaysOffDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideLegalDaysOffDaoFactory implements Factory<LegaDaysOffDao> {
  public final DatabaseModule module;

  public final Provider<DestructiveOnMigrationDatabase> databaseProvider;

  public DatabaseModule_ProvideLegalDaysOffDaoFactory(DatabaseModule module,
      Provider<DestructiveOnMigrationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LegaDaysOffDao get() {
    // Each call fetches the database first and then delegates; the factory holds no DAO between
    // calls.
    return provideLegalDaysOffDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideLegalDaysOffDaoFactory create(DatabaseModule module,
      Provider<DestructiveOnMigrationDatabase> databaseProvider) {
    return new DatabaseModule_ProvideLegalDaysOffDaoFactory(module, databaseProvider);
  }

  public static LegaDaysOffDao provideLegalDaysOffDao(DatabaseModule module,
      DestructiveOnMigrationDatabase database) {
    // A null module result throws a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(module.provideLegalDaysOffDao(database));
  }
}
