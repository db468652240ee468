/*
 * Connects CysafenTermExtensionRepositoryImpl to Dagger's graph: create() wraps an API service
 * provider in the factory, and get() asks that provider for the service and forwards it to
 * newInstance(), which runs the repository constructor.
 */
package com.raldano.client.mobile.datasource.repositories;

import com.raldano.client.mobile.datasource.services.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Produces CysafenTermExtensionRepositoryImpl from one API service provider. No instance is kept,
 * so each get() returns a new repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CysafenTermExtensionRepositoryImpl_Factory implements Factory<CysafenTermExtensionRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  // Stores the provider without checking it; a null provider fails only when get() dereferences
  // it.
  public CysafenTermExtensionRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CysafenTermExtensionRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static CysafenTermExtensionRepositoryImpl_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new CysafenTermExtensionRepositoryImpl_Factory(apiServiceProvider);
  }

  // Lets code that already holds an API service build the repository without a provider.
  public static CysafenTermExtensionRepositoryImpl newInstance(ApiService apiService) {
    return new CysafenTermExtensionRepositoryImpl(apiService);
  }
}
