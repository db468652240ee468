/*
 * Builds GoogleMapAddressRepositoryImpl objects for Dagger from two providers: an application
 * Context and a LocaleProviderService. The static create method wraps the providers once. Each
 * later get() asks both providers for a value, in constructor order, and hands them to
 * newInstance, which calls the constructor directly. The factory caches nothing, so every get()
 * returns a fresh repository.
 */
package com.raldano.client.mobile.datasource.repositories.googlemap;

import android.content.Context;

import com.raldano.client.mobile.tools.services.LocaleProviderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier entry binds the Context parameter to the Hilt application context rather than to
 * any other Context binding. The empty scope metadata means the binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GoogleMapAddressRepositoryImpl_Factory implements Factory<GoogleMapAddressRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  public GoogleMapAddressRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider) {
    this.contextProvider = contextProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
  }

  @Override
  public GoogleMapAddressRepositoryImpl get() {
    return newInstance(contextProvider.get(), localeProviderServiceProvider.get());
  }

  public static GoogleMapAddressRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider) {
    return new GoogleMapAddressRepositoryImpl_Factory(contextProvider, localeProviderServiceProvider);
  }

  /**
   * Static and free of providers, so a caller that already holds the two values can build a
   * repository without going through the factory.
   */
  public static GoogleMapAddressRepositoryImpl newInstance(Context context,
      LocaleProviderService localeProviderService) {
    return new GoogleMapAddressRepositoryImpl(context, localeProviderService);
  }
}
