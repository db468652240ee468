/*
 * Supplies a UserTokenDao taken from the main Database through DatabaseModule.provideUserTokenDao.
 * The database is pulled from its provider on each get, and the module's result is checked for
 * null.
 */
package com.raldano.client.mobile.di;

import com.raldano.client.mobile.datasource.database.main.Database;
import com.raldano.client.mobile.datasource.database.main.dao.UserTokenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideUserTokenDaoFactory implements Factory<UserTokenDao> {
  public final DatabaseModule module;

  /**
   * Uses the main Database binding, the same one the FCM-token factory uses, rather than the
   * destructive database.
   */
  public final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideUserTokenDaoFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserTokenDao get() {
    // Resolves the database before delegating; no instance is kept between calls.
    return provideUserTokenDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideUserTokenDaoFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideUserTokenDaoFactory(module, databaseProvider);
  }

  public static UserTokenDao provideUserTokenDao(DatabaseModule module, Database database) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideUserTokenDao(database));
  }
}
