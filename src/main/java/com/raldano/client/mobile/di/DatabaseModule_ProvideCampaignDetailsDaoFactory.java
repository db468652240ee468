/*
 * Provides CampaignDetailsDao by passing the DestructiveOnMigrationDatabase to
 * DatabaseModule.provideCampaignDetailsDao. Construction only records the module and the database
 * provider. get() fetches the database and calls the static helper, which returns the module's DAO
 * after a null check.
 */
package com.raldano.client.mobile.di;

import com.raldano.client.mobile.datasource.database.destructive.DestructiveOnMigrationDatabase;
import com.raldano.client.mobile.datasource.database.destructive.dao.CampaignDetailsDao;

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
public final class DatabaseModule_ProvideCampaignDetailsDaoFactory implements Factory<CampaignDetailsDao> {
  public final DatabaseModule module;

  // The database is requested on every get(), and this class does nothing to limit how often that
  // happens. Any reuse has to come from the provider itself.
  public final Provider<DestructiveOnMigrationDatabase> databaseProvider;

  public DatabaseModule_ProvideCampaignDetailsDaoFactory(DatabaseModule module,
      Provider<DestructiveOnMigrationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CampaignDetailsDao get() {
    return provideCampaignDetailsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideCampaignDetailsDaoFactory create(DatabaseModule module,
      Provider<DestructiveOnMigrationDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCampaignDetailsDaoFactory(module, databaseProvider);
  }

  public static CampaignDetailsDao provideCampaignDetailsDao(DatabaseModule instance,
      DestructiveOnMigrationDatabase database) {
    // Throws NullPointerException when the module hands back null, so a missing DAO never spreads
    // into callers.
    return Preconditions.checkNotNullFromProvides(instance.provideCampaignDetailsDao(database));
  }
}
