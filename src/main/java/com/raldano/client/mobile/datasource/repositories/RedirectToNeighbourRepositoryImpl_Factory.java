/*
 * Produces RedirectToNeighbourRepositoryImpl for Dagger from a single API service provider. get()
 * resolves the provider and calls newInstance(), so every call yields a new repository.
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
public final class RedirectToNeighbourRepositoryImpl_Factory implements Factory<RedirectToNeighbourRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  public RedirectToNeighbourRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RedirectToNeighbourRepositoryImpl get() {
    // The API service is fetched on each call, rather than once when the factory is built.
    return newInstance(apiServiceProvider.get());
  }

  public static RedirectToNeighbourRepositoryImpl_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new RedirectToNeighbourRepositoryImpl_Factory(apiServiceProvider);
  }

  // Bypasses the provider for callers that hold a resolved API service.
  public static RedirectToNeighbourRepositoryImpl newInstance(ApiService apiService) {
    return new RedirectToNeighbourRepositoryImpl(apiService);
  }
}
