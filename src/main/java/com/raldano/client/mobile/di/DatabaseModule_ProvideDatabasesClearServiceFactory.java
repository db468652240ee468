/*
 * Supplies the DatabaseClearService by giving the application Context to
 * DatabaseModule.provideDatabasesClearService. Unlike the DAO factories it needs no database
 * instance, only the Context, which get() fetches when called. The module's result passes through
 * checkNotNullFromProvides. Although Singleton scope metadata is present, this class asks the
 * module for a result on every get(), and repeats only happen if the module itself reuses one.
 */
package com.raldano.client.mobile.di;

import android.content.Context;

import com.raldano.client.mobile.datasource.services.olddatabasesclearseervice.DatabaseClearService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideDatabasesClearServiceFactory implements Factory<DatabaseClearService> {
  public final DatabaseModule module;

  // The metadata qualifies this as ApplicationContext, so it is the application-level Context and
  // not an Activity's.
  public final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabasesClearServiceFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseClearService get() {
    return provideDatabasesClearService(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabasesClearServiceFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabasesClearServiceFactory(module, contextProvider);
  }

  public static DatabaseClearService provideDatabasesClearService(DatabaseModule instance,
      Context context) {
    // If the module returns null, a NullPointerException is raised instead of a null service being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabasesClearService(context));
  }
}
