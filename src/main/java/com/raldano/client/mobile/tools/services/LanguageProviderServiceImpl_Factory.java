/*
 * Builds LanguageProviderServiceImpl for Dagger, pulling its single SharedPreferencesService
 * dependency from a provider when get is called rather than when the factory is made. Unlike the
 * dependency-free factories, each create call allocates a new factory wrapping the given provider.
 */
package com.raldano.client.mobile.tools.services;

import com.raldano.client.mobile.datasource.services.SharedPreferencesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageProviderServiceImpl_Factory implements Factory<LanguageProviderServiceImpl> {
  /**
   * Stored as a raw Provider, so get casts its result; the supplied provider must yield a
   * SharedPreferencesService or the cast throws ClassCastException.
   */
  public final Provider sharedPreferencesServiceProvider;

  public LanguageProviderServiceImpl_Factory(
      Provider sharedPreferencesServiceProvider) {
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  @Override
  public LanguageProviderServiceImpl get() {
    return newInstance((SharedPreferencesService) sharedPreferencesServiceProvider.get());
  }

  public static LanguageProviderServiceImpl_Factory create(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new LanguageProviderServiceImpl_Factory(sharedPreferencesServiceProvider);
  }

  public static LanguageProviderServiceImpl newInstance(
      SharedPreferencesService sharedPreferencesService) {
    return new LanguageProviderServiceImpl(sharedPreferencesService);
  }
}
