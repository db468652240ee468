/*
 * Provides CountyDao from the main Database, not from the DestructiveOnMigrationDatabase that the
 * payment-method, campaign and GarbeFen DAO factories use. get() fetches the Database, passes it
 * with the module to provideCountyDao and null-checks the result. Despite the Singleton metadata,
 * nothing is cached here.
 */
package com.raldano.client.mobile.di;

import com.raldano.client.mobile.datasource.database.main.Database;
import com.raldano.client.mobile.datasource.database.main.dao.CountyDao;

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
public final class DatabaseModule_ProvideCountyDaoFactory implements Factory<CountyDao> {
  public final DatabaseModule module;

  // The constructor, create() and provideCountyDao all name Database as a type. Moving to the
  // destructive database therefore means changing all three together.
  public final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideCountyDaoFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CountyDao get() {
    return provideCountyDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideCountyDaoFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideCountyDaoFactory(module, databaseProvider);
  }

  public static CountyDao provideCountyDao(DatabaseModule instance, Database database) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountyDao(database));
  }
}
