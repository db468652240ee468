/*
 * Supplies DatabaseClearServiceImpl objects to Dagger, built from a Context that a stored provider
 * returns each time get() runs. create() and the public constructor both just wrap that provider.
 */
package com.raldano.client.mobile.datasource.services.olddatabasesclearseervice;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseClearServiceImpl_Factory implements Factory<DatabaseClearServiceImpl> {
  public final Provider<Context> contextProvider;

  public DatabaseClearServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseClearServiceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DatabaseClearServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new DatabaseClearServiceImpl_Factory(contextProvider);
  }

  public static DatabaseClearServiceImpl newInstance(Context context) {
    return new DatabaseClearServiceImpl(context);
  }
}
