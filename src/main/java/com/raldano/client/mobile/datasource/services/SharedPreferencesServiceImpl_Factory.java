/*
 * Supplies SharedPreferencesServiceImpl, built from an Android Context; the qualifier metadata
 * marks that Context as the one bound under Hilt's ApplicationContext qualifier, so the service
 * gets the application-wide context rather than an activity's.
 */
package com.raldano.client.mobile.datasource.services;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SharedPreferencesServiceImpl_Factory implements Factory<SharedPreferencesServiceImpl> {
  public final Provider<Context> contextProvider;

  public SharedPreferencesServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesServiceImpl get() {
    // The Context is looked up on each get call and passed straight to the constructor.
    return newInstance(contextProvider.get());
  }

  public static SharedPreferencesServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new SharedPreferencesServiceImpl_Factory(contextProvider);
  }

  public static SharedPreferencesServiceImpl newInstance(Context context) {
    return new SharedPreferencesServiceImpl(context);
  }
}
