/*
 * Builds SingularServiceImpl from a SharedPreferencesService and an application-qualified Context.
 * get resolves both providers, the preferences service first, and passes them to newInstance.
 * Since nothing is scoped here, each call yields a new SingularServiceImpl and asks the
 * preferences provider again.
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
public final class SingularServiceImpl_Factory implements Factory<SingularServiceImpl> {
  /**
   * Both providers stay unresolved until get, so building this factory never creates a
   * SharedPreferencesService or touches the Context.
   */
  public final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public final Provider<Context> contextProvider;

  public SingularServiceImpl_Factory(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<Context> contextProvider) {
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SingularServiceImpl get() {
    return newInstance(sharedPreferencesServiceProvider.get(), contextProvider.get());
  }

  public static SingularServiceImpl_Factory create(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<Context> contextProvider) {
    return new SingularServiceImpl_Factory(sharedPreferencesServiceProvider, contextProvider);
  }

  public static SingularServiceImpl newInstance(
      SharedPreferencesService sharedPreferencesService, Context context) {
    return new SingularServiceImpl(sharedPreferencesService, context);
  }
}
