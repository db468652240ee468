/*
 * Obtains ActivePaymentMethodsDao from the DestructiveOnMigrationDatabase through
 * DatabaseModule.providActivePaymentMethodsDao. get() fetches the database and passes it, with the
 * module, to the static method, which null-checks the module's result. Singleton scope metadata is
 * attached, but this class creates no cache, so get() asks the module each time.
 */
package com.raldano.client.mobile.di;

import com.raldano.client.mobile.datasource.database.destructive.DestructiveOnMigrationDatabase;
import com.raldano.client.mobile.datasource.database.destructive.dao.ActivePaymentMethodsDao;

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
public final class DatabaseModule_ProvidActivePaymentMethodsDaoFactory implements Factory<ActivePaymentMethodsDao> {
  public final DatabaseModule module;

  // The source is the DestructiveOnMigrationDatabase, not the main Database that CountyDao uses.
  // This DAO therefore shares its database with the CampaignDetailsDao and GarbeFenDao bindings.
  public final Provider<DestructiveOnMigrationDatabase> databaseProvider;

  public DatabaseModule_ProvidActivePaymentMethodsDaoFactory(DatabaseModule module,
      Provider<DestructiveOnMigrationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ActivePaymentMethodsDao get() {
    return providActivePaymentMethodsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidActivePaymentMethodsDaoFactory create(DatabaseModule module,
      Provider<DestructiveOnMigrationDatabase> databaseProvider) {
    return new DatabaseModule_ProvidActivePaymentMethodsDaoFactory(module, databaseProvider);
  }

  public static ActivePaymentMethodsDao providActivePaymentMethodsDao(DatabaseModule instance,
      DestructiveOnMigrationDatabase database) {
    // A null DAO from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providActivePaymentMethodsDao(database));
  }
}
