/*
 * Builds LocaleProviderServiceImpl for Dagger from an Android Context supplied on demand by a
 * provider; the qualifier metadata records that the Context bound here is the Hilt application
 * context rather than an activity one.
 */
package com.raldano.client.mobile.tools.services;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocaleProviderServiceImpl_Factory implements Factory<LocaleProviderServiceImpl> {
  public final Provider contextProvider;

  public LocaleProviderServiceImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleProviderServiceImpl get() {
    // The context is fetched again on each get, and each call returns a new service.
    return newInstance((Context) contextProvider.get());
  }

  public static LocaleProviderServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new LocaleProviderServiceImpl_Factory(contextProvider);
  }

  public static LocaleProviderServiceImpl newInstance(Context context) {
    return new LocaleProviderServiceImpl(context);
  }
}
