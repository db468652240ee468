/*
 * Produces CancelOrderRepositoryImpl for Dagger from a single API service provider, building a new
 * repository on every get() call.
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
public final class CancelOrderRepositoryImpl_Factory implements Factory<CancelOrderRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  public CancelOrderRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CancelOrderRepositoryImpl get() {
    // The provider is queried on every call, so the new repository receives whatever the provider
    // returns, whether that object is new or shared.
    return newInstance(apiServiceProvider.get());
  }

  public static CancelOrderRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CancelOrderRepositoryImpl_Factory(apiServiceProvider);
  }

  // Builds the repository from an API service that the caller already holds.
  public static CancelOrderRepositoryImpl newInstance(ApiService apiService) {
    return new CancelOrderRepositoryImpl(apiService);
  }
}
