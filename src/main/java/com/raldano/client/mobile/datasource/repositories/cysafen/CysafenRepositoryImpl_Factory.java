/*
 * Implements a Dagger Factory that assembles CysafenRepositoryImpl from an ApiService, a
 * CysafenRepositoryMapper and a CysafenCachedDataService. The constructor, normally reached
 * through create(), captures the providers, and only get() reads them before forwarding the
 * resolved values to the static newInstance. Callers can therefore go through the providers or
 * construct a repository directly.
 */
package com.raldano.client.mobile.datasource.repositories.cysafen;

import com.raldano.client.mobile.datasource.services.cache.CysafenCachedDataService;
import com.raldano.client.mobile.datasource.services.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds CysafenRepositoryImpl from three providers, the mapper included. No instance is retained,
 * so each get() returns a new repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CysafenRepositoryImpl_Factory implements Factory<CysafenRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  /**
   * CysafenRepositoryMapper_Factory, in this document, builds a fresh mapper on every get(). If
   * that factory backs this provider, each repository receives its own mapper.
   */
  public final Provider<CysafenRepositoryMapper> cysafenRepositoryMapperProvider;

  public final Provider<CysafenCachedDataService> cysafenCachedDataServiceProvider;

  public CysafenRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CysafenRepositoryMapper> cysafenRepositoryMapperProvider,
      Provider<CysafenCachedDataService> cysafenCachedDataServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.cysafenRepositoryMapperProvider = cysafenRepositoryMapperProvider;
    this.cysafenCachedDataServiceProvider = cysafenCachedDataServiceProvider;
  }

  @Override
  public CysafenRepositoryImpl get() {
    // The providers are resolved in the order api service, mapper, cache service. If any of them
    // throws, construction stops before the repository constructor runs.
    return newInstance(apiServiceProvider.get(), cysafenRepositoryMapperProvider.get(), cysafenCachedDataServiceProvider.get());
  }

  public static CysafenRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<CysafenRepositoryMapper> cysafenRepositoryMapperProvider,
      Provider<CysafenCachedDataService> cysafenCachedDataServiceProvider) {
    return new CysafenRepositoryImpl_Factory(apiServiceProvider, cysafenRepositoryMapperProvider, cysafenCachedDataServiceProvider);
  }

  public static CysafenRepositoryImpl newInstance(ApiService apiService,
      CysafenRepositoryMapper cysafenRepositoryMapper,
      CysafenCachedDataService cysafenCachedDataService) {
    return new CysafenRepositoryImpl(apiService, cysafenRepositoryMapper, cysafenCachedDataService);
  }
}
