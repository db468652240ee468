/*
 * Provides GarbeFenDao through DatabaseModule.provideGarbeFenDao, supplying the database that the
 * provider yields at each get(). get() and any direct caller share the static provideGarbeFenDao.
 * It forwards to the module and raises NullPointerException on a null result.
 */
package com.raldano.client.mobile.di;

import com.raldano.client.mobile.datasource.database.destructive.DestructiveOnMigrationDatabase;
import com.raldano.client.mobile.datasource.database.destructive.dao.GarbeFenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideGarbeFenDaoFactory implements Factory<GarbeFenDao> {
  // The module whose provideGarbeFenDao performs the DAO lookup. It must be non-null, because
  // every get() dereferences it through the static method.
  public final DatabaseModule module;

  // GarbeFenDao is obtained from DestructiveOnMigrationDatabase and not from the main Database.
  public final Provider<DestructiveOnMigrationDatabase> databaseProvider;

  public DatabaseModule_ProvideGarbeFenDaoFactory(DatabaseModule module,
      Provider<DestructiveOnMigrationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GarbeFenDao get() {
    // The database provider is called every time, so repeated get() calls also repeat the module
    // call. The Singleton metadata does not make this class cache anything.
    return provideGarbeFenDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideGarbeFenDaoFactory create(DatabaseModule module,
      Provider<DestructiveOnMigrationDatabase> databaseProvider) {
    return new DatabaseModule_ProvideGarbeFenDaoFactory(module, databaseProvider);
  }

  public static GarbeFenDao provideGarbeFenDao(DatabaseModule instance,
      DestructiveOnMigrationDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideGarbeFenDao(database));
  }
}
