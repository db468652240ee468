/*
 * Builds PayUMerchantCodeRepositoryImpl objects from a single ApiService provider: create wraps
 * the provider, get resolves it and hands the result to newInstance, which calls the constructor.
 * No scope or qualifier is recorded, so each get call yields a new repository.
 */
package com.raldano.client.mobile.datasource.repositories.payumerchantcode;

import com.raldano.client.mobile.datasource.services.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayUMerchantCodeRepositoryImpl_Factory implements Factory<PayUMerchantCodeRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  public PayUMerchantCodeRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PayUMerchantCodeRepositoryImpl get() {
    // The ApiService is fetched here on every call, not when the factory is built.
    return newInstance(apiServiceProvider.get());
  }

  public static PayUMerchantCodeRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new PayUMerchantCodeRepositoryImpl_Factory(apiServiceProvider);
  }

  public static PayUMerchantCodeRepositoryImpl newInstance(ApiService apiService) {
    return new PayUMerchantCodeRepositoryImpl(apiService);
  }
}
