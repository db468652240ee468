/*
 * Supplies AddressRepositoryImpl objects to Dagger from an API service provider and an address
 * cache service provider. Each get() resolves both providers and passes the results to
 * newInstance(), so every call creates a new repository.
 */
package com.raldano.client.mobile.datasource.repositories;

import com.raldano.client.mobile.datasource.services.cache.AddressCachedDataService;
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
public final class AddressRepositoryImpl_Factory implements Factory<AddressRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<AddressCachedDataService> addressCachedDataServiceProvider;

  public AddressRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AddressCachedDataService> addressCachedDataServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.addressCachedDataServiceProvider = addressCachedDataServiceProvider;
  }

  @Override
  public AddressRepositoryImpl get() {
    // Following argument order, the API service is resolved before the address cache service; if
    // the first provider throws, the second is never requested.
    return newInstance(apiServiceProvider.get(), addressCachedDataServiceProvider.get());
  }

  public static AddressRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AddressCachedDataService> addressCachedDataServiceProvider) {
    return new AddressRepositoryImpl_Factory(apiServiceProvider, addressCachedDataServiceProvider);
  }

  // Direct constructor call with dependencies that are already resolved; get() uses it, and it
  // also works without providers.
  public static AddressRepositoryImpl newInstance(ApiService apiService,
      AddressCachedDataService addressCachedDataService) {
    return new AddressRepositoryImpl(apiService, addressCachedDataService);
  }
}
