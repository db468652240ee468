package com.raldano.client.mobile.di;

import com.raldano.client.mobile.datasource.database.destructive.DestructiveOnMigrationDatabase;
import com.raldano.client.mobile.datasource.database.destructive.dao.MaxNumbOfDaysForPostponeDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Like the other DAO factories on DestructiveOnMigrationDatabase, this does no caching itself. The
 * singleton scope is only metadata for the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideMaxNumbOfDaysForPostponeDaoFactory implements Factory<MaxNumbOfDaysForPostponeDao> {
  public final DatabaseModule module;

  public final Provider<DestructiveOnMigrationDatabase> databaseProvider;

  public DatabaseModule_ProvideMaxNumbOfDaysForPostponeDaoFactory(DatabaseModule module,
      Provider<DestructiveOnMigrationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MaxNumbOfDaysForPostponeDao get() {
    // The database is fetched from its provider on every call, before the module builds the DAO.
    return provideMaxNumbOfDaysForPostponeDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideMaxNumbOfDaysForPostponeDaoFactory create(
      DatabaseModule module, Provider<DestructiveOnMigrationDatabase> databaseProvider) {
    return new DatabaseModule_ProvideMaxNumbOfDaysForPostponeDaoFactory(module, databaseProvider);
  }

  public static MaxNumbOfDaysForPostponeDao provideMaxNumbOfDaysForPostponeDao(
      DatabaseModule module, DestructiveOnMigrationDatabase database) {
    // Throws when module.provideMaxNumbOfDaysForPostponeDao returns null.
    return Preconditions.checkNotNullFromProvides(module.provideMaxNumbOfDaysForPostponeDao(database));
  }
}
