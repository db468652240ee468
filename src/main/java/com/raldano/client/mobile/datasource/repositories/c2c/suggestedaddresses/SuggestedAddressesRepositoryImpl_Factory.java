/*
 * Dagger factory that builds a SuggestedAddressesRepositoryImpl from an ApiService. The
 * constructor stores the service provider; get() resolves it and delegates to newInstance, so
 * every call produces a fresh repository backed by the provider's current service.
 */
package com.raldano.client.mobile.datasource.repositories.c2c.suggestedaddresses;

import com.raldano.client.mobile.datasource.services.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestedAddressesRepositoryImpl_Factory implements Factory<SuggestedAddressesRepositoryImpl> {
  public final Provider<ApiService> serviceProvider;

  public SuggestedAddressesRepositoryImpl_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SuggestedAddressesRepositoryImpl get() {
    // The service is fetched at call time, not when the factory is constructed.
    return newInstance(serviceProvider.get());
  }

  public static SuggestedAddressesRepositoryImpl_Factory create(
      Provider<ApiService> serviceProvider) {
    return new SuggestedAddressesRepositoryImpl_Factory(serviceProvider);
  }

  public static SuggestedAddressesRepositoryImpl newInstance(ApiService service) {
    return new SuggestedAddressesRepositoryImpl(service);
  }
}
