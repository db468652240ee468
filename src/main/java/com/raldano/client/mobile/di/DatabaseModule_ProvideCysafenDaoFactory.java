/*
 * Supplies a CysafenDao to the dependency graph by handing the DestructiveOnMigrationDatabase to
 * DatabaseModule.provideCysafenDao. The graph builds the factory through create with the module
 * and a database provider. Each get then pulls the database, calls the module method and rejects a
 * null result.
 */
package com.raldano.client.mobile.di;

import com.raldano.client.mobile.datasource.database.destructive.DestructiveOnMigrationDatabase;
import com.raldano.client.mobile.datasource.database.destructive.dao.CysafenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here: the factory keeps no instance, so reusing one DAO has
 * to be handled outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideCysafenDaoFactory implements Factory<CysafenDao> {
  public final DatabaseModule module;

  public final Provider<DestructiveOnMigrationDatabase> databaseProvider;

  public DatabaseModule_ProvideCysafenDaoFactory(DatabaseModule module,
      Provider<DestructiveOnMigrationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CysafenDao get() {
    // The database is taken from its provider on every call, before the module method runs, so the
    // DAO always comes from whatever database that provider currently yields.
    return provideCysafenDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideCysafenDaoFactory create(DatabaseModule module,
      Provider<DestructiveOnMigrationDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCysafenDaoFactory(module, databaseProvider);
  }

  public static CysafenDao provideCysafenDao(DatabaseModule module,
      DestructiveOnMigrationDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // caller ever receives a null CysafenDao.
    return Preconditions.checkNotNullFromProvides(module.provideCysafenDao(database));
  }
}
