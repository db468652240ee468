/*
 * Supplies SenderDetailsDao by handing the Database from its provider to
 * DatabaseModule.provideSenderDetailsDao. Requesting a DAO therefore resolves the Database binding
 * first. A null result from the module raises an error instead of being returned.
 */
package com.raldano.client.mobile.di;

import com.raldano.client.mobile.datasource.database.Database;
import com.raldano.client.mobile.datasource.database.dao.SenderDetailsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideSenderDetailsDaoFactory implements Factory<SenderDetailsDao> {
  public final DatabaseModule module;

  public final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideSenderDetailsDaoFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SenderDetailsDao get() {
    // The Database is taken from the provider on every call. The factory holds no DAO of its own.
    return provideSenderDetailsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideSenderDetailsDaoFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideSenderDetailsDaoFactory(module, databaseProvider);
  }

  public static SenderDetailsDao provideSenderDetailsDao(DatabaseModule instance,
      Database database) {
    // checkNotNullFromProvides throws if the module returns null, so callers never get a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideSenderDetailsDao(database));
  }
}
