/*
 * Supplies SettingsRepositoryImpl to Dagger from one API service provider, constructing a new
 * repository on every get() call through newInstance().
 */
package com.raldano.client.mobile.datasource.repositories;

import com.raldano.client.mobile.datasource.services.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  public SettingsRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    // Any exception from the provider passes up unchanged, and no repository is created.
    return newInstance(apiServiceProvider.get());
  }

  // Returns a new factory on each call, wrapping the given provider.
  public static SettingsRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SettingsRepositoryImpl_Factory(apiServiceProvider);
  }

  // Direct constructor call for an API service that is already resolved.
  public static SettingsRepositoryImpl newInstance(ApiService apiService) {
    return new SettingsRepositoryImpl(apiService);
  }
}
