/*
 * Supplies an FcmTokenDao taken from the main Database through DatabaseModule.provideFcmTokenDao.
 * The database comes from a provider on each get, and the module's result is checked for null
 * before it is returned.
 */
package com.raldano.client.mobile.di;

import com.raldano.client.mobile.datasource.database.main.Database;
import com.raldano.client.mobile.datasource.database.main.dao.FcmTokenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideFcmTokenDaoFactory implements Factory<FcmTokenDao> {
  public final DatabaseModule module;

  /**
   * Bound to the main Database type, unlike the DAO factories that take
   * DestructiveOnMigrationDatabase, so this DAO works on the database built by the main-database
   * factory.
   */
  public final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideFcmTokenDaoFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FcmTokenDao get() {
    // get resolves the database first and then asks the module for the DAO; nothing is stored
    // between calls.
    return provideFcmTokenDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideFcmTokenDaoFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideFcmTokenDaoFactory(module, databaseProvider);
  }

  public static FcmTokenDao provideFcmTokenDao(DatabaseModule module, Database database) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFcmTokenDao(database));
  }
}
